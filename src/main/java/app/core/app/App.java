package app.core.app;

import android.content.Context;

import app.lifecycle.AppHolder;

/**
 * The running application as the device-info page reads it: {@link #getContext()} is the Application that
 * {@link AppHolder} holds.
 */
public final class App {
    public static final App INSTANCE = new App();

    private App() {
    }

    public static Context getContext() {
        return AppHolder.INSTANCE.getApplication();
    }
}
