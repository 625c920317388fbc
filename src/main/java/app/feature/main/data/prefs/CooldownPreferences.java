/*
 * Singleton that stores one millisecond timestamp under a fixed key of a private preferences file.
 * The application is read from AppHolder on each call rather than kept.
 */
package app.feature.main.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.lifecycle.AppHolder;

/** Keeps the time the user accepted the agreement sheet, in the application's shared preferences. */
public final class CooldownPreferences {
    private static final CooldownPreferences instance = new CooldownPreferences();
    private static final String FILE = "cooldown_preferences";
    private static final String KEY_EXPIRY_TIME = "expiry_time";

    private CooldownPreferences() {
    }

    public static CooldownPreferences getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return AppHolder.instance.getApplication().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public final void setExpiryTime(long timeMillis) {
        // apply() updates memory at once and writes to disk in the background, so this does not
        // block; each write replaces the earlier value.
        prefs().edit().putLong(KEY_EXPIRY_TIME, timeMillis).apply();
    }
}
