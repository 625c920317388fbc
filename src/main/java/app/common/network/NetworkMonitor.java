/*
 * Keeps a single shared flag for whether a connection is up, updates it from two integer extras on
 * one broadcast action, and calls registered callbacks when it changes. register must be called
 * with a Context before any broadcast is received; repeat calls return early. Callbacks sit in a
 * list that is created on first add and skips duplicates, and they are called while holding the
 * monitor's lock.
 */
package app.common.network;

import app.ads.KsSplashAgent.constants.StringTable;
import com.strings.codec.StringDecoder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class NetworkMonitor {
    private List<StatusCallback> listeners;
    /**
     * Volatile so isConnected, which takes no lock, sees writes made on the receiver's thread.
     */
    private volatile boolean connected = false;
    /**
     * Set before registering, so any later register call, even with another Context, returns
     * without adding a second receiver.
     */
    private boolean registered = false;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (StringTable.getString03().equals(intent.getAction())) {
                // States 2 and 5 are active; the second extra must then equal 2 to count as connected
                int state = intent.getIntExtra(StringTable.getExtraStateKey(), -1);
                boolean isActiveState = state == 2 || state == 5;
                if (isActiveState) {
                    int connectedState = intent.getIntExtra(StringTable.getExtraConnectedKey(), -1);
                    // Example: state 5 with a second extra of 2 gives true, while a missing second
                    // extra reads as -1 and gives false.
                    boolean newConnected = (connectedState == 2);
                    Log.d(StringDecoder.decode(new byte[]{}, 81), StringDecoder.decode(new byte[]{}, 75) + newConnected);
                    // In this branch, callbacks run only when the flag actually flips.
                    if (connected != newConnected) {
                        connected = newConnected;
                        notifyListeners();
                    }
                } else {
                    // Any other state, including -1 when the extra is missing, clears the flag and
                    // notifies even if it was already false.
                    connected = false;
                    notifyListeners();
                }
            }
        }
    };

    private NetworkMonitor() {
    }

    public static NetworkMonitor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public synchronized void addListener(StatusCallback callback) {
        if (callback != null) {
            if (listeners == null) {
                listeners = new ArrayList<>();
            }
            // contains uses equals, so an equal callback is kept only once.
            if (!listeners.contains(callback)) {
                listeners.add(callback);
            }
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public synchronized void register(Context context) {
        if (registered) {
            return;
        }
        registered = true;
        IntentFilter filter = new IntentFilter(StringTable.getString03());
        context.registerReceiver(receiver, filter);
    }

    public synchronized void removeListener(StatusCallback callback) {
        if (callback != null && listeners != null) {
            listeners.remove(callback);
        }
    }

    /**
     * Shares the lock with addListener and removeListener, so other threads cannot change the list
     * during the loop.
     */
    private synchronized void notifyListeners() {
        if (listeners != null) {
            for (StatusCallback listener : listeners) {
                listener.onNetworkChanged();
            }
        }
    }

    /**
     * The JVM creates INSTANCE once, when this class is first used by getInstance.
     */
    public static final class InstanceHolder {
        public static final NetworkMonitor INSTANCE = new NetworkMonitor();

        private InstanceHolder() {
        }
    }

    public interface StatusCallback {
        void onNetworkChanged();
    }
}
