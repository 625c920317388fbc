package app.analytics;

import app.network.SdkParams;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;

/**
 * The report SDK's event switch: {@link #sync()} reads the ids of the events the SDK's stored config turns off
 * (a JSON array in SdkParams' config string), and {@link #shouldBlock} keeps those events from being reported.
 */
public class ConfigManager {
    private static ConfigManager instance;
    private final Set<String> blocked = new HashSet<>();

    private ConfigManager() {
    }

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public synchronized void sync() {
        blocked.clear();
        String config = SdkParams.getInstance().getConfigString();
        if (TextUtils.isEmpty(config)) {
            return;
        }
        try {
            JSONArray ids = new JSONArray(config);
            for (int i = 0; i < ids.length(); i++) {
                blocked.add(ids.optString(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized boolean shouldBlock(String eventId) {
        return blocked.contains(eventId);
    }
}
