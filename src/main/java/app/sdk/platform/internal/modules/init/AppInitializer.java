package app.sdk.platform.internal.modules.init;

import android.content.Context;

/** Keeps the application context the ad SDK's modules start from. */
public final class AppInitializer {
    private static Context baseContext;

    private AppInitializer() {
    }

    public static void initialize(Context base) {
        if (base != null && baseContext == null) {
            baseContext = base.getApplicationContext() != null ? base.getApplicationContext() : base;
        }
    }
}
