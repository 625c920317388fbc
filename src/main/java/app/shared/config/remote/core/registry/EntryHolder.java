package app.shared.config.remote.core.registry;

import app.shared.config.remote.core.entry.Entry;

import org.json.JSONObject;

/**
 * The settings entry in force: an empty default until one is registered.
 */
public final class EntryHolder {
    public static volatile Entry current = new Entry("", new JSONObject());

    private EntryHolder() {
    }
}
