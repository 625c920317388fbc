/*
 * Keeps one process-wide MutableLiveData of the latest Tagged config and exposes it read-only as
 * LiveData. Nothing here sets a value, so observers receive nothing until one is posted.
 */
package app.core.base.infra.settings.remote;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import core.remote.sync.model.Tagged;

/** The app's remote settings: pages observe the latest config published here. */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    private final MutableLiveData<Tagged> configLive = new MutableLiveData<>();

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public final LiveData<Tagged> getConfigLive() {
        return configLive;
    }
}
