package app.ads.common.sdk.core.stats;

import java.util.HashMap;
import java.util.Map;

/** Counts, per ad slot index, how often an ad of that slot was started or shown. */
public final class AdStats {
    private static final AdStats INSTANCE = new AdStats();
    private final Map<Integer, Integer> counts = new HashMap<>();

    private AdStats() {
    }

    public static AdStats getInstance() {
        return INSTANCE;
    }

    public synchronized void record(int slotIndex) {
        Integer count = counts.get(slotIndex);
        counts.put(slotIndex, count == null ? 1 : count + 1);
    }
}
