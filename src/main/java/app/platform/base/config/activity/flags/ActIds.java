package app.platform.base.config.activity.flags;

import android.content.Context;

/**
 * Whether the activation step is switched on for the app. While it is on, the login gate waits before it re-checks
 * the session (AuthGuard.getRetryDelay); it is off until the app turns it on.
 */
public final class ActIds {
    public static final ActIds INSTANCE = new ActIds();
    private volatile boolean actEnabled;

    private ActIds() {
    }

    public final boolean isActEnable(Context context) {
        return this.actEnabled;
    }

    public final void setActEnable(boolean enabled) {
        this.actEnabled = enabled;
    }
}
