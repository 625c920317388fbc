package app.core.feature.network.offline;

import app.core.feature.limits.usage.quota.throttle.BaseSettings;
import app.core.feature.limits.usage.quota.throttle.DelayerBase;
import app.core.feature.limits.usage.quota.throttle.ListObserver;
import app.data.kv.core.logging.tags.Logger.TagLogger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A daily quota of hits: the counter starts again on each new day, and the quota is
 * {@link ListObserver#getLimit()} hits (0 means no quota). The suspending calls finish at once and return
 * their result, as the suspend convention allows.
 */
public final class Throttle {
    private final DelayerBase clock;
    private final BaseSettings settings;
    private final TagLogger logger;

    public Throttle(DelayerBase clock, BaseSettings settings, TagLogger logger) {
        this.clock = clock;
        this.settings = settings;
        this.logger = logger;
    }

    /** Today's hits; a counter kept for an earlier day counts as none. */
    private synchronized int hitsToday() {
        return settings.getDay() == clock.dayOf(clock.now()) ? settings.getHits() : 0;
    }

    private boolean reached(int hits) {
        int limit = ListObserver.client.getLimit();
        return limit > 0 && hits >= limit;
    }

    /** Completes with true while today's quota has hits left. */
    public Object checkDailyQuota(Continuation<? super Boolean> continuation) {
        int hits = hitsToday();
        boolean left = !reached(hits);
        if (!left) {
            logger.warnMessage("daily quota used: " + hits + "/" + ListObserver.client.getLimit());
        }
        return Boolean.valueOf(left);
    }

    /**
     * Completes with true when the quota is used up; with {@code includeNext} the hit about to be made counts
     * too.
     */
    public Object checkLimit(boolean includeNext, Continuation<? super Boolean> continuation) {
        int hits = hitsToday() + (includeNext ? 1 : 0);
        int limit = ListObserver.client.getLimit();
        return Boolean.valueOf(includeNext ? limit > 0 && hits > limit : reached(hits));
    }

    /** Counts one hit for today; beyond the quota it is counted only when {@code force} is set. */
    public Object recordHit(boolean force, Continuation<? super Unit> continuation) {
        synchronized (this) {
            int hits = hitsToday();
            if (force || !reached(hits)) {
                settings.save(clock.dayOf(clock.now()), hits + 1);
            }
        }
        return Unit.INSTANCE;
    }
}
