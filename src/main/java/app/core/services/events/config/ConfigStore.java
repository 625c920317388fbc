package app.core.services.events.config;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.core.module.remote.config.RemoteConfig;

/** Reads lists from the remote config: a comma-separated value, or null when the config has no such key. */
public final class ConfigStore {
    public static final ConfigStore INSTANCE = new ConfigStore();

    private ConfigStore() {
    }

    public final List<String> lookupList(String key) {
        Map<String, String> params = RemoteConfig.INSTANCE.currentParams();
        if (params == null || !params.containsKey(key)) {
            return null;
        }
        return Arrays.asList(RemoteConfig.INSTANCE.splitList(key));
    }
}
