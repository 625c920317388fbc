package app.shared.config.remote.core.entry;

import org.json.JSONObject;

/**
 * One settings entry of the content SDK: its id and the settings it was read from.
 */
public final class Entry {
    public final String id;
    public final JSONObject values;

    public Entry(String id, JSONObject values) {
        this.id = id;
        this.values = values;
    }
}
