package app.platform.runtime.logging.remote.api;

import android.util.Log;

/** A named logger writing to the Android log under its name: messages, and errors with their detail and code. */
public final class Logger {
    private final String name;

    private Logger(String name) {
        this.name = name;
    }

    public static Logger getLogger(String name) {
        return new Logger(name);
    }

    public final void logMessage(String message) {
        Log.i(name, String.valueOf(message));
    }

    public final void logError(String message, String detail, int code) {
        Log.e(name, message + ": " + detail + " (" + code + ")");
    }
}
