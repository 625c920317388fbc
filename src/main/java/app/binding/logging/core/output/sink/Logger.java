package app.binding.logging.core.output.sink;

import android.util.Log;

/** The log lines of the device-check refresh worker (TimeoutWorker). */
public final class Logger {
    private static final String TAG = "TimeoutWorker";

    private Logger() {
    }

    public static int logDebug(String message) {
        return Log.d(TAG, String.valueOf(message));
    }

    public static int notice(String message) {
        return Log.i(TAG, String.valueOf(message));
    }
}
