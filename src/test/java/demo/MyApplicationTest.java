/*
 * Checks what the application's start hands to VivoUnionSDK.initSdk, read back from its log line.
 * A fresh start hands false; after the privacyPass flag is stored, a second onCreate hands the
 * stored value.
 */
package demo;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import demo.util.SpUtil;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    static String lastSdkInit() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("VivoUnionSDK");
        // The last log for the tag is the newest init; this throws if no init was logged.
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void freshStartHandsNoPrivacyConsent() {
        assertEquals("initSdk appId=" + Constants.TT_AppID + " passPrivacy=false", lastSdkInit());
    }

    @Test
    public void startHandsStoredPrivacyConsent() {
        SpUtil.getInstance().putBoolean("privacyPass", true);
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("initSdk appId=" + Constants.TT_AppID + " passPrivacy=true", lastSdkInit());
    }
}
