package app.device.session;

/** The report SDK's current session: when it started (ms, 0 while none). */
public final class SessionHolder {
    private static SessionHolder instance;
    public long startTime;

    private SessionHolder() {
    }

    public static synchronized SessionHolder getInstance() {
        if (instance == null) {
            instance = new SessionHolder();
        }
        return instance;
    }
}
