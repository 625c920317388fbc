package app.shared.state.flags;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

/** Whether the app is in the foreground (one of its activities is started). */
public final class AppState {
    private AppState() {
    }

    public static boolean isActive() {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }
}
