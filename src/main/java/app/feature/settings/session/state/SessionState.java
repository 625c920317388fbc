package app.feature.settings.session.state;

import app.main.core.settings.SettingsStore;
import app.net.signing.DeviceProfile;
import app.net.signing.ScoreConfig;
import app.network.api.ScoreStore;

/**
 * The session state the debug screen shows, read from the stores that keep it: the config's expiry time in
 * seconds (the settings store), the saved online score config and the device profile last received (the score store).
 */
public final class SessionState {
    private SessionState() {
    }

    /** The config's expiry time, in seconds. */
    public static long getTag() {
        return SettingsStore.InstanceHolder.getInstance().getExpiryTime();
    }

    public static ScoreConfig getHasOnlineCfg() {
        return ScoreStore.INSTANCE.loadSnapshot();
    }

    public static DeviceProfile getDeviceInfo() {
        return ScoreStore.INSTANCE.getBoardState().getValue();
    }
}
