package app.core.engine.message.queue;

import app.core.data.source.model.request.entity.RankedValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The loaded ad entries waiting to be shown, by ad type, in the order they came. */
public final class MessageQueue {
    public static final Companion instance = new Companion();
    public static final Companion holder = instance;
    public static final Companion instanceHolder = instance;
    private static final MessageQueue queue = new MessageQueue();

    private final Map<String, List<RankedValue>> entries = new LinkedHashMap<>();

    private MessageQueue() {
    }

    public final synchronized void add(String type, RankedValue entry) {
        List<RankedValue> list = entries.get(type);
        if (list == null) {
            list = new ArrayList<>();
            entries.put(type, list);
        }
        list.add(entry);
    }

    /** Entries are queued for any named type. */
    public final boolean isValidType(String type) {
        return type != null && !type.isEmpty();
    }

    /** Queues an entry under the type of its value. */
    public final synchronized void addEntry(RankedValue entry) {
        add(entry.getValue().getType(), entry);
    }

    /** A copy of the entries of one type; empty when none. */
    public final synchronized List<RankedValue> getEntriesByType(String type) {
        List<RankedValue> list = entries.get(type);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** A copy of all entries. */
    public final synchronized List<RankedValue> getEntries() {
        List<RankedValue> all = new ArrayList<>();
        for (List<RankedValue> list : entries.values()) {
            all.addAll(list);
        }
        return all;
    }

    public static final class Companion {
        private Companion() {
        }

        public final MessageQueue getQueue() {
            return queue;
        }

        public final MessageQueue getInstance() {
            return queue;
        }
    }
}
