package app.sdk.core.ads.wrapper;

/**
 * Resolves the names the ad SDK uses for its asset folders and files to the names in this app's assets,
 * where they are kept under the same names.
 */
public final class SdkWrapper {
    private static final SdkWrapper SHARED = new SdkWrapper();

    private SdkWrapper() {
    }

    public static SdkWrapper shared() {
        return SHARED;
    }

    public String resolveSingle(String name) {
        return name == null ? "" : name;
    }
}
