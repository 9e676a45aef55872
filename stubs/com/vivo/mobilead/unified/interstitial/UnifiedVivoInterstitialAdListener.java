// Stand-in for the vivo ad SDK, not the SDK itself: only what this app implements.
package com.vivo.mobilead.unified.interstitial;

public interface UnifiedVivoInterstitialAdListener {
    void onAdReady();

    void onAdClose();
}
