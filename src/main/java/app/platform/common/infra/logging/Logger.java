package app.platform.common.infra.logging;

import android.util.Log;

/** Log lines of the background workers: a tag, a head and a message (Kotlin default-argument form). */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String head, String message, Throwable error, int defaultsMask, Object marker) {
        Log.i(tag, head + " " + message, error);
    }
}
