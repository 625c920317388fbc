package app.core.base.common;

import android.os.Handler;
import android.os.Looper;

/** Shared handlers of the app. */
public final class Handlers {

    private Handlers() {
    }

    /** A handler that posts to the main thread. */
    public static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
