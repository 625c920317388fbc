package app.core.sdk.state.runtime;

import app.main.core.AppSession;

/** Whether the SDK may run: the session's consent state. */
public final class ReadyState {
    public static final ReadyState INSTANCE = new ReadyState();

    private ReadyState() {
    }

    public final boolean isReady() {
        return AppSession.INSTANCE.getCurrentState().isEnabled();
    }
}
