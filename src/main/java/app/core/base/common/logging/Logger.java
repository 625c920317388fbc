package app.core.base.common.logging;

import android.util.Log;

/** Plain logger of the web page controller: writes each message to logcat. */
public final class Logger {
    public static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public final void log(String message) {
        Log.i("Logger", String.valueOf(message));
    }
}
