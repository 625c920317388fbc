package app.sdk.bridge.client.helper;

import android.app.Application;

import app.feature.recents.core.DeviceIdentityManager;

/** Keeps the application for the SDK bridge; a debug start resets the device identity and clears what it kept. */
public final class AppUtil {
    private static volatile Application application;

    private AppUtil() {
    }

    public static void init(Application app) {
        application = app;
    }

    /** Forgets the stored device identity, so that the next start checks it again. */
    public static void reset() {
        DeviceIdentityManager.reset();
    }

    /** Drops the application kept from an earlier init. */
    public static void clear() {
        application = null;
    }
}
