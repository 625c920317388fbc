/*
 * Keeps one shared copy of the ad SDK's start settings; setConfig copies the given map so later
 * changes to it don't leak in, and null resets it to empty.
 */
package app.sdk.platform.internal.config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The ad SDK's start settings (from SdkConfig), kept for its modules. */
public final class Settings {
    private static final Settings INSTANCE = new Settings();
    private Map<String, Object> config = Collections.emptyMap();

    private Settings() {
    }

    public static Settings getInstance() {
        return INSTANCE;
    }

    public void setConfig(Map<String, Object> values) {
        config = values == null ? Collections.<String, Object>emptyMap() : new HashMap<String, Object>(values);
    }
}
