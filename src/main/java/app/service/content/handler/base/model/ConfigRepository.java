package app.service.content.handler.base.model;

import app.core.module.remote.config.RemoteConfig;
import app.core.module.remote.config.RemoteConfig2;
import app.service.content.handler.base.app.items.TypedConfig;

import com.app.ads.config.remote.model.AdGroup;
import com.app.ads.config.remote.model.TaskConfig;

import java.util.List;

/**
 * Finds the configured item for a key in the remote config's data group (RemoteConfig2.dataConfig): the item
 * whose task id is the key, typed by its model.
 */
public final class ConfigRepository {
    private static final ConfigRepository instance = new ConfigRepository();

    private ConfigRepository() {
    }

    public static ConfigRepository getInstance() {
        return instance;
    }

    /** The item for {@code key}, or null when no config is loaded or no item has that key. */
    public final TypedConfig find(String key) {
        RemoteConfig2 profile = RemoteConfig.INSTANCE.getProfile();
        AdGroup group = profile == null ? null : profile.getDataConfig();
        List<TaskConfig> items = group == null ? null : group.getItems();
        if (items == null || key == null) {
            return null;
        }
        for (TaskConfig item : items) {
            if (key.equals(item.getTaskId())) {
                return new TypedConfig(item.getModel());
            }
        }
        return null;
    }
}
