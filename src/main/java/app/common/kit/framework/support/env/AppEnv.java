package app.common.kit.framework.support.env;

import android.app.Application;

/** The app's environment, set once at start: the application and whether this is a debug session. */
public final class AppEnv {
    public static volatile boolean debug;

    private static volatile Application application;

    private AppEnv() {
    }

    public static void init(Application app) {
        application = app;
    }
}
