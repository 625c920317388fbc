package app.main.core.service.store.repository;

import app.main.core.service.store.model.AppConfig;

/**
 * Holds the app's content configuration in force (none until one is known).
 */
public final class ConfigRepository {
    private static final ConfigRepository instance = new ConfigRepository();
    private volatile AppConfig config;

    private ConfigRepository() {
    }

    public static ConfigRepository getInstance() {
        return instance;
    }

    public final AppConfig getConfig() {
        return config;
    }
}
