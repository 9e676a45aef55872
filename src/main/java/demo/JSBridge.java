/*
 * Static bridge in which each method schedules one call on the main thread. It posts a Runnable to
 * a Handler bound to the main Looper, and that Runnable calls the matching static method on
 * MainActivity. Callers therefore return at once, from any thread, and the MainActivity call runs
 * later on the UI thread, in the order the posts were made. String arguments are final so the
 * anonymous Runnables can capture them.
 */
package demo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class JSBridge {

    /**
     * Created when the class is initialised and tied to the main Looper, so each post lands on the
     * UI thread whichever thread first touches JSBridge.
     */
    public static Handler m_Handler = new Handler(Looper.getMainLooper());
    public static Activity mMainActivity = null;

    public static void openUrl(final String url) {
         m_Handler.post(new Runnable() {
            public void run() {
                MainActivity.openUrl(url);
            }
        });
    }
    public static void agreeXieyi() {
        m_Handler.post(new Runnable() {
            public void run() {
                MainActivity.agreeXieyi();
            }
        });
    }

    public static void tuichu() {
        m_Handler.post(new Runnable() {
            public void run() {
                MainActivity.tuichu();
            }
        });
    }

    /**
     * Logs before posting, so the log line is written on the calling thread even though the banner
     * call itself is deferred.
     */
    public static void showBanner(final String uuid){
        Log.e("liming","showbanner");
        m_Handler.post(new Runnable() {
            public void run() {
                MainActivity.showBanner(uuid);
            }
        });
    }

    public static void hideBanner(){

        m_Handler.post(new Runnable() {
            public void run() {
                MainActivity.hideBanner();
             }
        });

     }

    /*
    * 展示激励视频
    *
    * */
    public static void showRewardAd() {
        // Only schedules the call: the caller cannot tell when or whether the ad appears, since
        // the Runnable runs after this method has returned.
        m_Handler.post(new Runnable() {
            public void run() {
                MainActivity.showRewardAd();
            }
        });
    }

    public static void showSplashAd() {
        m_Handler.post(new Runnable() {
            public void run() {
                MainActivity.showSplashAd();
            }
        });
    }


    /*
    * 展示插屏
    *
    * */
    public static void showInteractionAd(){

        m_Handler.post(new Runnable() {
            public void run() {
                MainActivity.loadInteractionAd();
             }
        });
     }

    /*
     * 展示插屏视频
     *
     * */
    public static void showInteractionVideoAd(){

        m_Handler.post(new Runnable() {
            public void run() {
                MainActivity.showInteractionAd();
            }
        });
    }
    /*
     * 加载信息流
     *
     * */
    public static void loadXinXiLiuAd(){

        m_Handler.post(new Runnable() {
            public void run() {
                MainActivity.loadXinXiLiuAd();
            }
        });
    }

    /*
     * 展示信息流
     *
     * */
    public static void showXinXiLiu(){
        m_Handler.post(new Runnable() {
            public void run() {
                MainActivity.showXinXiLiu();
            }
        });
    }

    public static void hideXinXiLiu(){
        m_Handler.post(new Runnable() {
            public void run() {
                MainActivity.hideXinXiLiu();
            }
        });
    }

    public static void showToast(final String text){
        m_Handler.post(new Runnable() {
            public void run() {
                MainActivity.showToast(text);
            }
        });
    }

    public static void downloadAPK(final String url){
        // The url is logged at debug level on the caller's thread before the download is handed to
        // the main thread.
        Log.d("liming","download url:"+url);
        m_Handler.post(new Runnable() {
            public void run() {
                MainActivity.downloadAPK(url);
            }
        });
    }

    public static void vibrator(){
        m_Handler.post(new Runnable() {
            public void run() {
                MainActivity.vibrator();
            }
        });
    }


}
