package app.analytics.session.flavor.store.data;

/** The app's flavour data shared by the analytics session: the app key the application set at start. */
public final class ApplicationFlavor {
    private static final ApplicationFlavor INSTANCE = new ApplicationFlavor();

    private volatile String appKey = "";

    private ApplicationFlavor() {
    }

    public static ApplicationFlavor getInstance() {
        return INSTANCE;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey == null ? "" : appKey;
    }
}
