package app.clean.cache.model;

import core.remote.sync.model.DisplayItem;

import java.util.ArrayList;
import java.util.List;

/** The scan groups a scan task has taken in and not yet handed on. */
public final class PendingQueue {
    private final List<DisplayItem> items = new ArrayList<>();

    public final synchronized void add(DisplayItem item) {
        items.add(item);
    }

    public final synchronized List<DisplayItem> getItems() {
        return new ArrayList<>(items);
    }
}
