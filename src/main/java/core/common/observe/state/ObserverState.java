package core.common.observe.state;

/** Shared observed state flag, reported with the device settings. */
public final class ObserverState {
    public static final ObserverState INSTANCE = new ObserverState();

    public volatile boolean value;

    private ObserverState() {
    }
}
