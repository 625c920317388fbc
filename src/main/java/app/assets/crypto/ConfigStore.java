/*
 * Reads and writes ints in private preferences files named config_ plus the group, e.g. group ads
 * uses config_ads; before init, reads give the default.
 */
package app.assets.crypto;

import android.content.Context;
import android.content.SharedPreferences;

/** Global config values, one preferences file per group name. */
public final class ConfigStore {
    private static Context appContext;

    private ConfigStore() {
    }

    public static void init(Context context) {
        // The application context is kept, not the one passed in, so this static field holds no
        // activity.
        appContext = context.getApplicationContext();
    }

    private static SharedPreferences group(String name) {
        return appContext == null ? null : appContext.getSharedPreferences("config_" + name, Context.MODE_PRIVATE);
    }

    public static int getInt(String name, String key, int defaultValue) {
        SharedPreferences prefs = group(name);
        return prefs == null ? defaultValue : prefs.getInt(key, defaultValue);
    }

    public static void putInt(String name, String key, int value) {
        SharedPreferences prefs = group(name);
        // Before init there is no file, so the value is dropped.
        if (prefs != null) {
            prefs.edit().putInt(key, value).apply();
        }
    }
}
