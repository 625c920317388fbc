/*
 * Writes tagged messages to logcat at verbose, debug, info and error level through one shared
 * instance, and logs a throwable with its stack trace under the fixed tag "Logger"; a null message
 * is written as the text "null".
 */
package com.app.core.util;

import android.util.Log;

/** The app's tagged logcat logger (verbose, debug, error) and its exception log. */
public final class Logger {
    public static final Logger INSTANCE = new Logger();
    public static final Logger instance = INSTANCE;

    private Logger() {
    }

    public final void logVerbose(String tag, String message) {
        Log.v(tagOf(tag), String.valueOf(message));
    }

    public final void d(String tag, String message) {
        Log.d(tagOf(tag), String.valueOf(message));
    }

    public final void log(String tag, String message) {
        Log.i(tagOf(tag), String.valueOf(message));
    }

    public final void logError(String tag, String message) {
        Log.e(tagOf(tag), String.valueOf(message));
    }

    public static void exception(Throwable throwable, String message) {
        Log.e("Logger", String.valueOf(message), throwable);
    }

    /**
     * A null tag becomes the empty tag, so callers may pass null.
     */
    private static String tagOf(String tag) {
        return tag == null ? "" : tag;
    }
}
