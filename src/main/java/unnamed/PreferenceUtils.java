/*
 * Reads and writes int and boolean values in one private SharedPreferences file. The file is
 * opened once from the application context and cached in a static field that all calls share.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {

    private static final String SP_NAME = "AUTO_WIFI_DIRECT_SP";
    public static SharedPreferences sharedPreferences;

    public static SharedPreferences getPrefs(Context context) {
        // Only the first context passed in opens the file; later calls reuse the cached instance
        // whatever context they pass.
        if (sharedPreferences == null)
            sharedPreferences = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sharedPreferences;
    }

    public static void putIntPref(Context context, String key, int newValue) {
        // apply() updates the in-memory values at once and writes the file in the background.
        getPrefs(context).edit().putInt(key, newValue).apply();
    }

    public static void putBooleanPref(Context context, String key, boolean newValue) {
        getPrefs(context).edit().putBoolean(key, newValue).apply();
    }

    public static int getIntPref(Context context, String key, int defaultValue) {
        return getPrefs(context).getInt(key, defaultValue);
    }

    public static boolean getBooleanPref(Context context, String key, boolean defaultValue) {
        return getPrefs(context).getBoolean(key, defaultValue);
    }

}
