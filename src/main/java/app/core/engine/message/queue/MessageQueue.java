package app.core.engine.message.queue;

import app.core.data.source.model.request.entity.RankedValue;
import app.core.data.source.model.request.entity.TypedValue2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The loaded ad entries waiting to be shown, by ad type, in the order they came. */
public final class MessageQueue {
    public static final Companion instance = new Companion();
    public static final Companion holder = instance;
    public static final Companion instanceHolder = instance;
    private static final MessageQueue queue = new MessageQueue();

    private final Map<String, List<RankedValue>> entries = new LinkedHashMap<>();
    /** Ad types the queue currently holds back; the cleaner job (CacheCleaner) drops the head entry's type. */
    private final Set<String> tags = new LinkedHashSet<>();
    /** Strict mode: queued entries are trimmed by the cleaner job. Off unless set. */
    private boolean strictMode;
    /** How long the cleaner job waits between runs. */
    private long timeoutMillis = 30000L;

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

    public final Set<String> getTags() {
        return tags;
    }

    public final boolean isStrictMode() {
        return strictMode;
    }

    public final long getTimeoutMillis() {
        return timeoutMillis;
    }

    /** The queued entry of the highest rank (the first of equal ones); null when the queue is empty. */
    public final synchronized RankedValue peekHighest() {
        RankedValue highest = null;
        for (RankedValue entry : getEntries()) {
            if (highest == null || entry.getRank() > highest.getRank()) {
                highest = entry;
            }
        }
        return highest;
    }

    /** The value of the highest-ranked queued entry of one type; null when none. */
    public final synchronized TypedValue2 findEntryByType(String type) {
        RankedValue highest = null;
        for (RankedValue entry : getEntriesByType(type)) {
            if (highest == null || entry.getRank() > highest.getRank()) {
                highest = entry;
            }
        }
        return highest == null ? null : highest.getValue();
    }

    /** The type of {@link #holder} as CacheCleaner names it. */
    public abstract static class InstanceHolder {
        public abstract MessageQueue getInstance();
    }

    public static final class Companion extends InstanceHolder {
        private Companion() {
        }

        public final MessageQueue getQueue() {
            return queue;
        }

        @Override
        public final MessageQueue getInstance() {
            return queue;
        }
    }
}
