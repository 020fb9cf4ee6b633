/*
 * Reads and writes int and string values in one private SharedPreferences file named after the
 * app's package, so callers passing any Context of the app share the same store.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own SharedPreferences.
 */
public class Prefs {
    static SharedPreferences get(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return get(context).getInt(key, defaultValue);
    }

    /**
     * apply makes the value visible to the next get at once and writes it to disk in the
     * background.
     */
    public static void putInt(Context context, String key, int value) {
        get(context).edit().putInt(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return get(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }
}
