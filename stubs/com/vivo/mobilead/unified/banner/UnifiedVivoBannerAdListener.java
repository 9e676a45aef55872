// Stand-in for the vivo ad SDK, not the SDK itself: only what this app implements.
package com.vivo.mobilead.unified.banner;

import android.view.View;

public interface UnifiedVivoBannerAdListener {
    void onAdReady(View view);
}
