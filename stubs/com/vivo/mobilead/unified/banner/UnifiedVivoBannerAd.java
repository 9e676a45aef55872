// Stand-in for the vivo ad SDK, not the SDK itself: a loaded banner is the placeholder view.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoBannerAd extends StandInAd<UnifiedVivoBannerAdListener> {
    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        super(activity, adParams, listener, Color.rgb(0xA0, 0x40, 0x00));
    }

    public void loadAd() {
        load(() -> listener.onAdReady(placeholder()));
    }
}
