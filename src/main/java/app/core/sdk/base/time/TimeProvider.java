package app.core.sdk.base.time;

// The device's time source read by ServerClock: the wall-clock time in milliseconds.
public final class TimeProvider {
    public static final Companion Companion = new Companion();
    private static final TimeProvider instance = new TimeProvider();

    private TimeProvider() {
    }

    public final long getTimestamp() {
        return System.currentTimeMillis();
    }

    public static final class Companion {
        private Companion() {
        }

        public final TimeProvider getInstance() {
            return instance;
        }
    }
}
