package app.platform.jobs.timing.observer;

import app.core.sdk.base.time.ServerClock;
import app.feature.core.base.AdConfigSource;

/**
 * How long the app has been in use: the time since the first local clock snapshot that the time sync
 * ({@link app.core.data.time.sync.ListObserver}) keeps, or since the app's install while there is none.
 */
public final class ListObserver {
    public static final Holder lazyInstance = new Holder();
    private static final ListObserver instance = new ListObserver();

    private ListObserver() {
    }

    /** Milliseconds from the first recorded start (install time when none is recorded) until now. */
    public final long getElapsedMillis() {
        ServerClock clock = app.core.data.time.sync.ListObserver.getInstance().getLocalTimestamp();
        long start = clock == null ? AdConfigSource.INSTANCE.defaultIntervalMillis() : clock.getLocalTime();
        return System.currentTimeMillis() - start;
    }

    public static final class Holder {
        private Holder() {
        }

        public final ListObserver companion() {
            return instance;
        }
    }
}
