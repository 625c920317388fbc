/*
 * Bridges the framework's LifecycleEventObserver to the app's StateObserver. Once the adapter is
 * registered on a Lifecycle, each event reaches the wrapped observer with the same owner and
 * event.
 */
package app.lifecycle.events;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Hands the lifecycle's events on to a {@link StateObserver}. */
public final class StateObserverAdapter implements LifecycleEventObserver {
    private final StateObserver observer;

    public StateObserverAdapter(StateObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        observer.onStateChanged(source, event);
    }
}
