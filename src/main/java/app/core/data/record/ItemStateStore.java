package app.core.data.record;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Remembers when each home tool was last found needing nothing (its key, epoch millis): the battery card marks
 * itself so when its drop is under the threshold. Written from its caller; kept in memory for the process.
 */
public final class ItemStateStore {
    public static final Companion Companion = new Companion();
    private static final ItemStateStore INSTANCE = new ItemStateStore();

    private final Map<String, Long> optimizedAt = new ConcurrentHashMap<>();

    private ItemStateStore() {
    }

    public final void markOptimized(String key) {
        optimizedAt.put(key, System.currentTimeMillis());
    }

    public static final class Companion {
        private Companion() {
        }

        public final ItemStateStore getInstance() {
            return INSTANCE;
        }
    }
}
