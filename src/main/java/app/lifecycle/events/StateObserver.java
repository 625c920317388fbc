package app.lifecycle.events;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Told of each lifecycle event of its owner. */
public interface StateObserver {
    void onStateChanged(LifecycleOwner owner, Lifecycle.Event event);
}
