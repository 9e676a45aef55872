// Stand-in for the vivo ad SDK, not the SDK itself: a loaded splash is the placeholder view, and
// its time is over after a countdown of five seconds.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoSplashAd extends StandInAd<UnifiedVivoSplashAdListener> {
    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams adParams) {
        super(activity, adParams, listener, Color.rgb(0x1A, 0x4D, 0x99));
    }

    public void loadAd() {
        load(() -> {
            listener.onAdReady(placeholder());
            listener.onAdShow();
        });
        handler.postDelayed(listener::onAdTimeOver, 5000);
    }
}
