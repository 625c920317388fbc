package app.assets.crypto;

import android.content.Context;

/** What the app keeps when the user leaves through the exit dialog: the time of that exit. */
public final class AdDefaultsHolder {
    public static final String PREFS = "app_exit";
    public static final String KEY_LAST_EXIT = "last_exit";

    private AdDefaultsHolder() {
    }

    public static void onExit(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putLong(KEY_LAST_EXIT, System.currentTimeMillis()).commit();
    }
}
