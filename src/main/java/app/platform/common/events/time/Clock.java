package app.platform.common.events.time;

/** The wall clock the consent steps read: the current time in milliseconds. */
public final class Clock {
    public static final Clock INSTANCE = new Clock();

    private Clock() {
    }

    public long nowMillis() {
        return System.currentTimeMillis();
    }
}
