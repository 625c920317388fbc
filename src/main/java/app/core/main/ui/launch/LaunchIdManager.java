package app.core.main.ui.launch;

import android.content.Intent;

/**
 * Launch ids of the pages started from outside the app: each start carries a fresh id in its
 * intent; taking it removes it, so the same intent can't show a page twice.
 */
public final class LaunchIdManager {
    public static final LaunchIdManager INSTANCE = new LaunchIdManager();
    public static final String EXTRA_LAUNCH_ID = "launch_id";

    private LaunchIdManager() {
    }

    /** Returns the intent's launch id and removes it from the intent; "" when it has none. */
    public final String takeNewId(Intent intent) {
        if (intent == null) {
            return "";
        }
        String id = intent.getStringExtra(EXTRA_LAUNCH_ID);
        intent.removeExtra(EXTRA_LAUNCH_ID);
        return id == null ? "" : id;
    }
}
