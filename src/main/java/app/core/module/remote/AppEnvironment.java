package app.core.module.remote;

/**
 * Where the app's API server is. The address the first commit used is not in the tree; the setting
 * "app.api.host" (a system property, e.g. the loopback server the tests and the start run) points it.
 */
public final class AppEnvironment {
    public static final AppEnvironment INSTANCE = new AppEnvironment();

    private AppEnvironment() {
    }

    public final String getDefaultServerUrl() {
        return System.getProperty("app.api.host", "");
    }
}
