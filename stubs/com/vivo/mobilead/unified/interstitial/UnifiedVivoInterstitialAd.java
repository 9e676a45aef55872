// Stand-in for the vivo ad SDK, not the SDK itself: a picture or video interstitial is the
// placeholder in a dialog.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoInterstitialAd extends StandInAd<UnifiedVivoInterstitialAdListener> {
    public UnifiedVivoInterstitialAd(Activity activity, AdParams adParams, UnifiedVivoInterstitialAdListener listener) {
        super(activity, adParams, listener, Color.rgb(0x6A, 0x1B, 0x9A));
    }

    public void loadAd() {
        load(listener::onAdReady);
    }

    public void loadVideoAd() {
        loadAd();
    }

    public void showAd() {
        showDialog(listener::onAdClose);
    }

    public void showVideoAd() {
        showAd();
    }
}
