package app.core.feature.main.user.state;

import com.account.SessionStore;

/** The user's state as the stored session gives it: signed in while a session value is kept. */
public final class UserState {
    public static final UserState INSTANCE = new UserState();

    private volatile boolean signedIn;

    private UserState() {
    }

    /** Reads the session again after it changed. */
    public final void update() {
        signedIn = SessionStore.INSTANCE.getValue().length() > 0;
    }
}
