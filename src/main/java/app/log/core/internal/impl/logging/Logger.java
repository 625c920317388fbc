/*
 * withTag fixes one tag per Logger. String.valueOf writes a null message as the text "null" rather
 * than passing null to Log.
 */
package app.log.core.internal.impl.logging;

import android.util.Log;

/** Tagged logging to logcat. */
public final class Logger {
    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger withTag(String tag) {
        return new Logger(tag);
    }

    public void debug(String message) {
        Log.d(tag, String.valueOf(message));
    }

    public void info(String message) {
        Log.i(tag, String.valueOf(message));
    }
}
