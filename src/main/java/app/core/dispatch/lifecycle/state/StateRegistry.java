package app.core.dispatch.lifecycle.state;

import androidx.lifecycle.MutableLiveData;

// The state the app is in now, as a name; FlagBroadcaster hands it to the session's ActionHandler
// together with the flag it broadcasts. Starts empty.
public final class StateRegistry {
    public static final StateRegistry INSTANCE = new StateRegistry();
    private final MutableLiveData<String> current = new MutableLiveData<>("");

    private StateRegistry() {
    }

    public final MutableLiveData<String> getCurrent() {
        return current;
    }
}
