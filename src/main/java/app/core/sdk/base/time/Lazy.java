package app.core.sdk.base.time;

import java.util.HashMap;

// Keeps the last server-clock samples by key for the process (ServerTimeFetcher).
public final class Lazy {
    public static final HashMap<String, ServerClock> paramsByKey = new HashMap<>();

    private Lazy() {
    }
}
