// Stand-in for the outside SDK's entry point (package vendor.sdk, not served): init keeps the application and
// configuration and marks the SDK started; it loads nothing and makes no network call.
package vendor.sdk.core;

import android.app.Application;

import vendor.sdk.SdkConfig;

public final class SdkInitializer {
    private static volatile Application application;
    private static volatile SdkConfig config;

    private SdkInitializer() {
    }

    public static void init(Application app, SdkConfig sdkConfig) {
        application = app;
        config = sdkConfig;
    }
}
