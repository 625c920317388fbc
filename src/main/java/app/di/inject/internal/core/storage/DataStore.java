package app.di.inject.internal.core.storage;

import android.content.SharedPreferences;

/**
 * The app-wide settings store that the DI component hands out: the application's preferences.
 */
public final class DataStore {
    private final SharedPreferences preferences;

    public DataStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
