package app.base.arch.config.store.settings;

/** Settings of the ad screens; the tag their log lines carry. */
public final class AppSettings {
    private static final String TAG = "AppSettings";

    private AppSettings() {
    }

    public static String getTag() {
        return TAG;
    }
}
