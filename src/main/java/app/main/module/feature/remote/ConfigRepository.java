package app.main.module.feature.remote;

import app.feature.main.ui.config.models.DebugConfig;
import app.main.module.feature.remote.model.AdSettings;

/**
 * Holder of the ad settings that the debug info page (DebugInfoFragment) lists. Written from that one caller:
 * nothing in the tree loads these settings (their server and keys are hidden), so there are none. The config info
 * list (ListFragment) reads its profile here too, through INSTANCE.
 */
public final class ConfigRepository {
    public static final ConfigRepository INSTANCE = new ConfigRepository();

    private ConfigRepository() {
    }

    /** The loaded settings, or null before any were loaded. */
    public static AdSettings getConfig() {
        return null;
    }

    /** The loaded config profile of the config info list, or null before any was loaded. */
    public DebugConfig getProfile() {
        return null;
    }
}
