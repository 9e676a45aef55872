// Stand-in for the vivo ad SDK, not the SDK itself: only what this app implements.
package com.vivo.mobilead.unified.reward;

public interface UnifiedVivoRewardVideoAdListener {
    void onAdReady();

    void onRewardVerify();

    void onAdClose();
}
