package app.core.sdk.main.bridge;

/**
 * Holds the device-identity provider once the vendor identity service has started. This build
 * carries no such service, so it never starts and gives no provider.
 */
public final class KsSplashAgent {
    private static final KsSplashAgent INSTANCE = new KsSplashAgent();

    private volatile boolean initialized;
    private volatile Object provider;

    private KsSplashAgent() {
    }

    public static KsSplashAgent getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public Object getProvider() {
        return provider;
    }
}
