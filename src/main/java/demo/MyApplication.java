/*
 * Application start-up: prepares the preference store, records the application instance, then
 * initialises the vivo union SDK with the stored privacy choice.
 */
package demo;

import android.app.Application;
import android.util.Log;

import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import demo.util.SpUtil;

public class MyApplication extends Application {
    private static final String TAG = "MyApplication";
    public static MyApplication myApplication;
    @Override
    public void onCreate() {
        super.onCreate();

        // The preference store and the static instance must be set before vivoInitSdk, which reads
        // the privacy flag and passes myApplication as the context.
        SpUtil.getInstance().init(this);
        myApplication=this;

        vivoInitSdk();
        Log.d("liming","MyApplication oncreate ");
    }



    /**
     * 初始化vivo联运sdk
     */
    public static void vivoInitSdk() {
        Log.d(TAG, "vivoInitSdk: 初始化联运sdk");
        VivoConfigInfo vivoConfigInfo = new VivoConfigInfo();
        vivoConfigInfo.setPassPrivacy(SpUtil.getInstance().getBoolean("privacyPass",false));
        VivoUnionSDK.initSdk(myApplication, Constants.TT_AppID, false,vivoConfigInfo);
    }
}
