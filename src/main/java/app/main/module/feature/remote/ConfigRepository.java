package app.main.module.feature.remote;

import app.main.module.feature.remote.model.AdSettings;

/**
 * Holder of the ad settings that the debug info page (DebugInfoFragment) lists. Written from that one caller:
 * nothing in the tree loads these settings (their server and keys are hidden), so there are none.
 */
public final class ConfigRepository {
    private ConfigRepository() {
    }

    /** The loaded settings, or null before any were loaded. */
    public static AdSettings getConfig() {
        return null;
    }
}
