package app.core.feature.state;

import java.util.HashMap;
import java.util.Map;

/** When each lock-state level was last written (ms), by level. */
public final class TimestampStore {
    public static final TimestampStore INSTANCE = new TimestampStore();
    private final Map<Integer, Long> times = new HashMap<>();

    private TimestampStore() {
    }

    public synchronized void putValue(int level, long time) {
        times.put(level, time);
    }
}
