package app.sdk.core.events;

/** Remembers when the agreement sheet was last accepted (shown through to the end), for this run of the app. */
public final class AdTimer {
    public static final AdTimer INSTANCE = new AdTimer();

    private volatile long lastShownMillis;

    private AdTimer() {
    }

    public final void markShown(long timeMillis) {
        lastShownMillis = timeMillis;
    }
}
