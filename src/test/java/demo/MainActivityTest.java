/*
 * Robolectric tests that each JSBridge call reaches MainActivity and has its visible effect.
 * launch sets up a fresh MainActivity before each test. Bridge calls are posted, so each test
 * idles the main looper before it checks. Ad views and dialogs also arrive through posted work,
 * which the same idle runs.
 */
package demo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;

import com.game4fun.nwxy.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import demo.util.SpUtil;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private Intent launched;

    @Before
    public void launch() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // Taken here so that the splash start from onCreate is used up; otherwise
        // openUrlViewsThePage and showSplashAdStartsTheSplash would read it first.
        launched = shadowOf(activity).getNextStartedActivity();
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Shown means VISIBLE with exactly one child; hidden means GONE and empty, which is what
     * hideBanner leaves.
     */
    private void assertShown(int containerId, boolean shown) {
        ViewGroup container = activity.findViewById(containerId);
        assertEquals(shown ? View.VISIBLE : View.GONE, container.getVisibility());
        assertEquals(shown ? 1 : 0, container.getChildCount());
    }

    @Test
    public void launchHandsItselfToTheBridgeAndStartsTheSplash() {
        // Checks that the manifest's launcher is this activity, the one AppStart also opens first.
        Intent launcher = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        assertSame(activity, JSBridge.mMainActivity);
        assertEquals(SplashDetailsPortraitActivity.class.getName(), launched.getComponent().getClassName());
    }

    @Test
    public void openUrlViewsThePage() {
        JSBridge.openUrl("https://example.com/");
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/", intent.getDataString());
    }

    @Test
    public void agreeXieyiStoresConsentAndReinitsTheSdk() {
        JSBridge.agreeXieyi();
        idle();
        assertTrue(SpUtil.getInstance().getBoolean("privacyPass", false));
        // lastSdkInit reads the newest VivoUnionSDK log line, so this checks that the init caused
        // by agreeXieyi handed over the stored consent.
        assertTrue(MyApplicationTest.lastSdkInit().endsWith("passPrivacy=true"));
    }

    @Test
    public void tuichuQuits() {
        JSBridge.tuichu();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerShowsThenHides() {
        JSBridge.showBanner("b1");
        // One idle runs the posted bridge call and then the banner's posted onAdReady, so the view
        // is in place before the check.
        idle();
        assertShown(R.id.container_banner, true);
        JSBridge.hideBanner();
        idle();
        assertShown(R.id.container_banner, false);
    }

    @Test
    public void rewardAdShows() {
        JSBridge.showRewardAd();
        idle();
        // The reward ad reaches a dialog only after its load delivers, so a showing dialog proves
        // both the load and the show ran.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void interactionAdShows() {
        JSBridge.showInteractionAd();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void interactionVideoAdShows() {
        JSBridge.showInteractionVideoAd();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void xinXiLiuLoadsShowsAndHides() {
        JSBridge.loadXinXiLiuAd();
        // This idle delivers the view into xinXiLiuView; without it, showXinXiLiu would find null
        // and show nothing.
        idle();
        JSBridge.showXinXiLiu();
        idle();
        assertShown(R.id.container_xinxiliu, true);
        JSBridge.hideXinXiLiu();
        idle();
        // Only visibility is checked, because hideXinXiLiu keeps the view in the container.
        assertEquals(View.GONE, activity.findViewById(R.id.container_xinxiliu).getVisibility());
    }

    @Test
    public void showToastShowsTheText() {
        JSBridge.showToast("hello");
        idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadApkEnqueuesTheUrl() {
        JSBridge.downloadAPK("https://example.com/game.apk");
        idle();
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals("https://example.com/game.apk",
                shadowOf(shadowOf(manager).getRequest(0)).getUri().toString());
    }

    @Test
    public void vibratorVibrates() {
        JSBridge.vibrator();
        idle();
        assertTrue(shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void showSplashAdStartsTheSplash() {
        JSBridge.showSplashAd();
        idle();
        assertEquals(SplashDetailsPortraitActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
