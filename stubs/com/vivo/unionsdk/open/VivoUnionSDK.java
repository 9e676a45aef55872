// Stand-in for the vivo union SDK, not the SDK itself: it logs what it is handed and does nothing
// else, so a run shows the app id and the privacy consent.
package com.vivo.unionsdk.open;

import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {
    public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo info) {
        Log.i("VivoUnionSDK", "initSdk appId=" + appId + " passPrivacy=" + info.passPrivacy);
    }
}
