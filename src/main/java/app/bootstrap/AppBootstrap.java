package app.bootstrap;

import android.app.Application;
import android.content.Context;

import app.net.signing.DeviceProfile;
import app.sdk.api.EventListener;

import kotlin.coroutines.Continuation;

/**
 * Start of the device-scoring session ({@code SessionManager.init}): keeps the application and the
 * host's event listener, and hands out the device profile once asked for.
 */
public final class AppBootstrap {
    public static final AppBootstrap INSTANCE = new AppBootstrap();
    public static final AppBootstrap instance = INSTANCE;

    private Application application;
    private EventListener listener;

    private AppBootstrap() {
    }

    public final void initialize(Application application, EventListener listener) {
        this.application = application;
        this.listener = listener;
    }

    public final Context getContext() {
        Application app = application;
        if (app == null) {
            throw new IllegalStateException("AppBootstrap.initialize() has not run");
        }
        return app;
    }

    public final EventListener getListener() {
        return listener;
    }

    /**
     * The device profile once the session is ready. No scoring result is held by the bootstrap
     * itself (the board store keeps it), so it answers none.
     */
    public final Object awaitReady(Continuation<? super DeviceProfile> continuation) {
        return null;
    }
}
