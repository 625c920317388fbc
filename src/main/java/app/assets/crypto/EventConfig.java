package app.assets.crypto;

/** The count of events the analytics keep in Prefs; it also numbers the session it is read in. */
public final class EventConfig {
    private static final EventConfig INSTANCE = new EventConfig();
    private static final String KEY_COUNT = "event_config_count";

    private EventConfig() {
    }

    public static EventConfig getInstance() {
        return INSTANCE;
    }

    public int getCount() {
        return Prefs.getInt(KEY_COUNT, 0);
    }

    public int getId() {
        return getCount();
    }
}
