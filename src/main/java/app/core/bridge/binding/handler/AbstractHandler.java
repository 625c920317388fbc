package app.core.bridge.binding.handler;

import app.core.bridge.model.ConfigEntry;
import app.feature.config.holder.ObjectHolder;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/** The page handlers of one task, by name: resolves a page's fragment through its handler. */
public class AbstractHandler {
    private final Map<String, ObjectHolder> holders = new HashMap<>();

    public final void register(String handler, ObjectHolder holder) {
        holders.put(handler, holder);
    }

    /** The handler's fragment for the page, or null when no handler of that name is registered. */
    public Fragment resolve(String fullKey, String handler, String parentNode) {
        ObjectHolder holder = holders.get(handler);
        return holder == null ? null : holder.createBinding(new ConfigEntry(fullKey, parentNode));
    }
}
