// Stand-in for the vivo ad SDK, not the SDK itself: only what this app implements.
package com.vivo.mobilead.unified.nativead;

import android.view.View;

public interface UnifiedVivoNativeExpressAdListener {
    void onAdReady(View view);
}
