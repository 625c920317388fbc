package app.ui.data.remote.config;

import app.ui.data.remote.config.model.RemoteConfig;

/** Holds the popups' remote config once it has been received; null until then. */
public final class ConfigRepository {
    public static final ConfigRepository Instance = new ConfigRepository();

    private volatile RemoteConfig config;

    private ConfigRepository() {
    }

    public RemoteConfig getConfig() {
        return config;
    }

    public void setConfig(RemoteConfig config) {
        this.config = config;
    }
}
