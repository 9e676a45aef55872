/*
 * Full-screen portrait splash screen that loads one vivo splash ad as soon as it is created.
 * Loading starts from initView, and the ad view arrives through the listener's onAdReady and is
 * placed into the container. A failure, skip or timeout closes the activity. After the screen has
 * been paused once, the next resume calls goToMainActivity.
 */
package demo;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.game4fun.nwxy.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

public class SplashDetailsPortraitActivity extends BaseActivity {

    private static final String TAG = "liming";
    private ViewGroup mContainerView;
    private View adView;
    private AdParams adParams;
    private boolean isForceMain = false;//是否强制跳到主页面

    private UnifiedVivoSplashAd splashAd;

    @Override
    protected int getLayoutRes() {
        // These window calls must come before setContentView. BaseActivity.onCreate calls
        // getLayoutRes before setting the content, so the no-title and full-screen flags take
        // effect.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_splash_new;
    }

    /**
     * Replaces the base version without calling it, so no load or show buttons are wired here. The
     * ad loads as soon as onCreate reaches this point.
     */
    @Override
    protected void initView() {
        initProtraitParams();
        if(splashAd != null) {
            splashAd.destroy();
        }

        mContainerView = findViewById(R.id.container_splash_ad_view);
        loadAd();
    }

    private void initProtraitParams() {
        AdParams.Builder adParamsBuilder = new AdParams.Builder(Constants.TTSplashID);
        adParamsBuilder.setFetchTimeout(5000);
        // 开屏方向：1 为竖屏
        adParamsBuilder.setSplashOrientation(1);
        adParams = adParamsBuilder.build();
    }

    @Override
    protected void loadAd() {
        // Any previous ad is destroyed before a new one replaces it, so repeated loads keep at
        // most one live ad object.
        if(splashAd != null) {
            splashAd.destroy();
        }
        initProtraitParams();
        // The listener field is initialised during construction, before onCreate, so it is
        // non-null here.
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();
    }

    @Override
    protected void showAd() {
        // Does nothing until onAdReady has supplied a view. removeAllViews leaves the container
        // holding only the latest ad.
        if (adView != null) {
            mContainerView.setVisibility(View.VISIBLE);
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdShow() {
        }

        @Override
        public void onAdReady(View view) {
            adView = view;
            showAd();
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            finish();
        }

        @Override
        public void onAdClick() {
        }

        @Override
        public void onAdSkip() {
            finish();
        }

        @Override
        public void onAdTimeOver() {
            finish();
        }
    };

    private void goToMainActivity() {
        Log.d(TAG, "goToMainActivity");
    }

    @Override
    public void onBackPressed() {
        // Back is honoured only until an ad view has arrived. After that the press is ignored, and
        // the ad's own skip or timeout ends the screen.
        if (adView == null) {
            super.onBackPressed();
        }
    }

    @Override
    protected void initAdParams() {
    }
}
