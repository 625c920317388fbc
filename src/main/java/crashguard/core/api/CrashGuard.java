package crashguard.core.api;

/** The crash guard's settings: the listener told of each error it catches (set by the app at start). */
public final class CrashGuard {
    public static volatile ErrorListener errorListener;

    private CrashGuard() {
    }
}
