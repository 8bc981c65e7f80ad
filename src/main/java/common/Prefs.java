/*
 * Wraps one SharedPreferences file, reached through MyApplication's instance. Writes use apply, so
 * later reads see them at once while the disk write happens in the background.
 */
package common;

import android.content.SharedPreferences;

import com.belvenor.jobsinusa.MyApplication;

/**
 * The app's one preference store.
 */
public class Prefs {

    private static SharedPreferences store() {
        // 0 is Context.MODE_PRIVATE.
        return MyApplication.getInstance().getSharedPreferences("jobsinusa", 0);
    }

    // A missing key reads as "".
    public static String getString(String key) {
        return store().getString(key, "");
    }

    public static void putString(String key, String value) {
        store().edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        store().edit().remove(key).apply();
    }
}
