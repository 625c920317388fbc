package app.core.monitor.device.component;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.device.state.sdk.status.ActionResult;
import app.device.state.sdk.status.StatusListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The device status that {@link StatusMonitor2} follows: {@link #publish(int)} records a change number, which
 * the status stream and each listener receive.
 */
public final class StatusMonitor {
    private static final Store store = new Store();
    private static final MutableLiveData<ActionResult> statusLiveData = new MutableLiveData<>();
    private static final CopyOnWriteArrayList<StatusListener> listeners = new CopyOnWriteArrayList<>();

    private StatusMonitor() {
    }

    public static LiveData<ActionResult> getStatusLiveData() {
        return statusLiveData;
    }

    public static Store getStore() {
        return store;
    }

    public static void addListener(StatusListener listener) {
        listeners.addIfAbsent(listener);
    }

    public static void removeListener(StatusListener listener) {
        listeners.remove(listener);
    }

    /** Reports change number {@code version} of the device status. */
    public static void publish(int version) {
        statusLiveData.postValue(new ActionResult(version));
        for (StatusListener listener : listeners) {
            listener.onChanged(version);
        }
    }

    /** Holds the status that the listeners update. */
    public static final class Store {
        private final ActionResult status = new ActionResult();

        public ActionResult getStatus() {
            return status;
        }
    }
}
