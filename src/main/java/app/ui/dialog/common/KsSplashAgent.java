package app.ui.dialog.common;

import ad.sdk.bridge.LifecycleBridge;

/**
 * The ad SDK's start state as the consent host reads it: started (the SDK bridge has run its start) or ready
 * (the bridge holds the SDK's config).
 */
public final class KsSplashAgent {
    private KsSplashAgent() {
    }

    public static boolean isInitialized() {
        return LifecycleBridge.isInitialized();
    }

    public static boolean isReady() {
        return LifecycleBridge.getConfig() != null;
    }
}
