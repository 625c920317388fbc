package app.shared.config.remote.core.parser;

import app.common.io.result.ActionResult;
import app.shared.config.remote.core.entry.Entry;

import org.json.JSONObject;

/**
 * Reads a settings entry out of parsed settings: none when they are empty.
 */
public final class ListObserver {
    private ListObserver() {
    }

    public static Entry parseEntry(ActionResult result) {
        JSONObject json = result == null ? null : result.getJson();
        if (json == null || json.length() == 0) {
            return null;
        }
        return new Entry(json.optString("id", ""), json);
    }
}
