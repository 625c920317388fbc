package app.base.core.config.settings;

/** Settings of the page host. */
public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();

    private AppSettings() {
    }

    /** Logged when a page is started without a launch id. */
    public final String getInvalidLaunchMessage() {
        return "launch id missing, page not shown";
    }
}
