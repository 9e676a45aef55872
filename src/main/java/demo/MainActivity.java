/*
 * The game's screen: on create it registers itself in JSBridge.mMainActivity and at once opens the
 * splash screen. Its static methods then drive ads, links, toasts, downloads, vibration and
 * quitting on that one registered instance. Those methods read the containers found by initView
 * and the AdParams built by initAdParams, so both must have run first. Each ad takes the same
 * path: a new ad object is built with a listener, its load call is made, and the listener's
 * onAdReady then shows the ad, places its view or stores the view.
 */
package demo;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.game4fun.nwxy.R;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import demo.util.SpUtil;

/**
 * The game's screen. JSBridge posts each call of the game's script to the static method of the
 * same purpose here, which works on the activity held in JSBridge.mMainActivity.
 */
public class MainActivity extends BaseActivity {

    private static final String TAG = "liming";
    private ViewGroup bannerContainer;
    private ViewGroup xinXiLiuContainer;
    private View xinXiLiuView;
    private AdParams bannerParams;
    private AdParams rewardParams;
    private AdParams interactionParams;
    private AdParams xinXiLiuParams;

    private UnifiedVivoBannerAd bannerAd;
    private UnifiedVivoRewardVideoAd rewardAd;
    private UnifiedVivoInterstitialAd interstitialAd;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before showSplashAd, which reaches this activity only through activity() and
        // so through this field.
        JSBridge.mMainActivity = this;
        showSplashAd();
    }

    @Override
    protected void initView() {
        bannerContainer = findViewById(R.id.container_banner);
        xinXiLiuContainer = findViewById(R.id.container_xinxiliu);
    }

    @Override
    protected void initAdParams() {
        bannerParams = new AdParams.Builder(Constants.TTBannerId).build();
        rewardParams = new AdParams.Builder(Constants.TTRewardId).build();
        interactionParams = new AdParams.Builder(Constants.TTInteractionId).build();
        xinXiLiuParams = new AdParams.Builder(Constants.TTXinXiLiuID).build();
    }

    /**
     * Every static method gets its activity here; the cast holds only while the bridge field
     * points at a MainActivity.
     */
    private static MainActivity activity() {
        return (MainActivity) JSBridge.mMainActivity;
    }

    public static void openUrl(String url) {
        activity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void agreeXieyi() {
        SpUtil.getInstance().putBoolean("privacyPass", true);
        MyApplication.vivoInitSdk();
    }

    public static void tuichu() {
        activity().finish();
    }

    public static void showBanner(String uuid) {
        final MainActivity activity = activity();
        // Empties the container and destroys the last banner first; addView never replaces a
        // child, so without this each call would stack another banner view.
        hideBanner();
        activity.bannerAd = new UnifiedVivoBannerAd(activity, activity.bannerParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View view) {
                // The container stays GONE until a view actually arrives, so a banner that is not
                // yet ready shows nothing.
                activity.bannerContainer.addView(view);
                activity.bannerContainer.setVisibility(View.VISIBLE);
            }
        });
        activity.bannerAd.loadAd();
    }

    public static void hideBanner() {
        MainActivity activity = activity();
        if (activity.bannerAd != null) {
            activity.bannerAd.destroy();
            activity.bannerAd = null;
        }
        activity.bannerContainer.removeAllViews();
        activity.bannerContainer.setVisibility(View.GONE);
    }

    public static void showRewardAd() {
        final MainActivity activity = activity();
        // Kept in a field because the listener is built before the ad exists, so it can reach the
        // ad only later, through activity.rewardAd, to call showAd.
        activity.rewardAd = new UnifiedVivoRewardVideoAd(activity, activity.rewardParams, new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                // Showing waits for readiness: showAd is called only from here, once the load has
                // delivered.
                activity.rewardAd.showAd();
            }

            @Override
            public void onRewardVerify() {
                // Nothing here carries the reward back to the game's script.
                Log.d(TAG, "reward earned");
            }

            @Override
            public void onAdClose() {
                Log.d(TAG, "reward ad closed");
            }
        });
        activity.rewardAd.loadAd();
    }

    public static void loadInteractionAd() {
        loadInterstitial(false);
    }

    public static void showInteractionAd() {
        loadInterstitial(true);
    }

    /**
     * One path serves both kinds: video picks the load call and, through the captured flag, the
     * matching show call. For example, showInteractionAd passes true, so loadVideoAd runs and
     * onAdReady later calls showVideoAd, while loadInteractionAd passes false for loadAd and
     * showAd.
     */
    private static void loadInterstitial(final boolean video) {
        final MainActivity activity = activity();
        activity.interstitialAd = new UnifiedVivoInterstitialAd(activity, activity.interactionParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                if (video) {
                    activity.interstitialAd.showVideoAd();
                } else {
                    activity.interstitialAd.showAd();
                }
            }

            @Override
            public void onAdClose() {
                Log.d(TAG, "interstitial closed");
            }
        });
        if (video) {
            activity.interstitialAd.loadVideoAd();
        } else {
            activity.interstitialAd.loadAd();
        }
    }

    /**
     * Only loads: the view is kept in xinXiLiuView for showXinXiLiu, and nothing appears until
     * that is called.
     */
    public static void loadXinXiLiuAd() {
        final MainActivity activity = activity();
        new UnifiedVivoNativeExpressAd(activity, activity.xinXiLiuParams, new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(View view) {
                activity.xinXiLiuView = view;
            }
        }).loadAd();
    }

    public static void showXinXiLiu() {
        MainActivity activity = activity();
        // Only a view delivered by loadXinXiLiuAd is shown.
        if (activity.xinXiLiuView != null) {
            // hideXinXiLiu leaves the view attached, and a View that has a parent cannot be added
            // again, so the container is emptied first; this also drops an older view after a
            // reload.
            activity.xinXiLiuContainer.removeAllViews();
            activity.xinXiLiuContainer.addView(activity.xinXiLiuView);
            activity.xinXiLiuContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only hides: the view stays in the container and in xinXiLiuView, so showXinXiLiu can show it
     * again without a new load.
     */
    public static void hideXinXiLiu() {
        activity().xinXiLiuContainer.setVisibility(View.GONE);
    }

    public static void showToast(String text) {
        activity().showTip(text);
    }

    public static void downloadAPK(String url) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // The system notification stays while the file downloads and after it completes; no
        // destination is set, so DownloadManager's default applies.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        ((DownloadManager) activity().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    /**
     * One vibration lasting 100 milliseconds.
     */
    public static void vibrator() {
        ((Vibrator) activity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
    }

    /**
     * Also run from onCreate, so the splash opens on every creation of this activity as well as on
     * each bridge call.
     */
    public static void showSplashAd() {
        activity().startActivity(SplashDetailsPortraitActivity.class);
    }
}
