package app.main.module.sdk.bridge;

import ad.sdk.bridge.LifecycleBridge;

/**
 * The ad SDK as the debug info page (DebugInfoFragment) shows it: whether the tree's SDK bridge started it, and the
 * SDK's version, which nothing in the tree gives (the SDK itself is not here): empty, and 0.
 */
public final class SdkBridge {
    private SdkBridge() {
    }

    public static boolean isInitialized() {
        return LifecycleBridge.isInitialized();
    }

    public static String getVersion() {
        return "";
    }

    public static int getBuildNumber() {
        return 0;
    }
}
