package app.core.sdk.internal.runtime.storage;

import android.app.Application;
import android.content.Context;

import app.di.inject.internal.core.storage.DataStore;

/**
 * Makes the settings store over the application's default preferences.
 */
public final class DataStoreFactory {
    private DataStoreFactory() {
    }

    public static DataStore create(Application application) {
        return new DataStore(application.getSharedPreferences(application.getPackageName() + "_preferences", Context.MODE_PRIVATE));
    }
}
