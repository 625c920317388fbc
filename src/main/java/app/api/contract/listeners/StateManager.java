package app.api.contract.listeners;

/**
 * The shared on/off state of the device switch. {@link #reset()} returns it to "not set", as when the
 * switch is turned off.
 */
public final class StateManager {
    private static StateManager instance;
    private Boolean state;

    /** Told when the switch changes. */
    public interface Listener {
        void onChanged(boolean on);
    }

    private StateManager() {
    }

    public static synchronized StateManager getInstance() {
        if (instance == null) {
            instance = new StateManager();
        }
        return instance;
    }

    public synchronized void reset() {
        state = null;
    }
}
