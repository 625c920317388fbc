package com.app.feature.main.settings;

import android.content.Context;
import android.content.SharedPreferences;

import app.lifecycle.AppHolder;

/**
 * The switches and times the debug screens and the daily check keep, in the application's shared preferences:
 * the debug flag (set, it keeps the daily check off), whether the check is enabled, the check's secondary flag
 * and the interval it last saw.
 */
public final class SettingsStore {
    public static final SettingsStore INSTANCE = new SettingsStore();

    private static final String FILE = "feature_settings_store";
    private static final String KEY_FLAG = "flag";
    private static final String KEY_ENABLED = "enabled";
    private static final String KEY_SECONDARY_FLAG = "secondary_flag";
    private static final String KEY_LAST_SEEN = "last_seen";

    private SettingsStore() {
    }

    private static SharedPreferences prefs() {
        return AppHolder.instance.getApplication().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean isFlag() {
        return prefs().getBoolean(KEY_FLAG, false);
    }

    public static void setFlag(boolean value) {
        prefs().edit().putBoolean(KEY_FLAG, value).apply();
    }

    public final boolean isEnabled() {
        return prefs().getBoolean(KEY_ENABLED, true);
    }

    public final void setEnabled(boolean value) {
        prefs().edit().putBoolean(KEY_ENABLED, value).apply();
    }

    public final boolean isSecondaryFlag() {
        return prefs().getBoolean(KEY_SECONDARY_FLAG, false);
    }

    public final void setSecondaryFlag(boolean value) {
        prefs().edit().putBoolean(KEY_SECONDARY_FLAG, value).apply();
    }

    public final long getLastSeen() {
        return prefs().getLong(KEY_LAST_SEEN, 0L);
    }

    public final void setLastSeen(long value) {
        prefs().edit().putLong(KEY_LAST_SEEN, value).apply();
    }
}
