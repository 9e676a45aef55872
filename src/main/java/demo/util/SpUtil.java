package demo.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored flags, such as "privacyPass", in one SharedPreferences file. init must run
 * before any get or put.
 */
public class SpUtil {
    private static final SpUtil instance = new SpUtil();
    private SharedPreferences sp;

    public static SpUtil getInstance() {
        return instance;
    }

    public void init(Context context) {
        sp = context.getSharedPreferences("sp_util", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
