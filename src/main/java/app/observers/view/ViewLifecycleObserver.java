package app.observers.view;

import androidx.lifecycle.DefaultLifecycleObserver;

/** An observer of a view's lifecycle: each callback defaults to doing nothing. */
public interface ViewLifecycleObserver extends DefaultLifecycleObserver {
}
