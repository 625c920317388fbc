package app.platform.sdk.core.diagnostics.log;

import android.util.Log;

/** Loggers of the SDK-side code, by tag, on android.util.Log. */
public final class Logging {
    private static final Logger DEFAULT = new Logger("Logging");

    private Logging() {
    }

    public static Logger defaultLogger() {
        return DEFAULT;
    }

    public static Logger named(String tag) {
        return new Logger(tag);
    }

    public static final class Logger {
        private final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void debug(String message) {
            Log.d(tag, String.valueOf(message));
        }

        public void info(String message) {
            Log.i(tag, String.valueOf(message));
        }
    }
}
