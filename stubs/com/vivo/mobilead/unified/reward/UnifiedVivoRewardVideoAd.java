// Stand-in for the vivo ad SDK, not the SDK itself: the video is the placeholder in a dialog, and
// closing it earns the reward.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoRewardVideoAd extends StandInAd<UnifiedVivoRewardVideoAdListener> {
    public UnifiedVivoRewardVideoAd(Activity activity, AdParams adParams, UnifiedVivoRewardVideoAdListener listener) {
        super(activity, adParams, listener, Color.rgb(0x1B, 0x6E, 0x2E));
    }

    public void loadAd() {
        load(listener::onAdReady);
    }

    public void showAd() {
        showDialog(() -> {
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }
}
