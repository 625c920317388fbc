package app.core.service.event;

import app.sdk.core.events.AdTimer;

/**
 * Records when the user last confirmed the agreement dialog; the time goes to the ad timer, as the agreement
 * sheet (ViewModelSheetFragment) does at the same step.
 */
public final class SessionStore {
    public static final SessionStore INSTANCE = new SessionStore();

    private SessionStore() {
    }

    public final void setLastExitTime(long timeMillis) {
        AdTimer.INSTANCE.markShown(timeMillis);
    }
}
