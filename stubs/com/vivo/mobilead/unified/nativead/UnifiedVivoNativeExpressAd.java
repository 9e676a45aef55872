// Stand-in for the vivo ad SDK, not the SDK itself: a loaded native ad is the placeholder view.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoNativeExpressAd extends StandInAd<UnifiedVivoNativeExpressAdListener> {
    public UnifiedVivoNativeExpressAd(Activity activity, AdParams adParams, UnifiedVivoNativeExpressAdListener listener) {
        super(activity, adParams, listener, Color.rgb(0x00, 0x5F, 0x73));
    }

    public void loadAd() {
        load(() -> listener.onAdReady(placeholder()));
    }
}
