/*
 * Forwards every call to android.util.Log at a fixed level. The short and long names are aliases
 * of one another: d, debug and the two-argument log go to debug; i, info and logInfo go to info; w
 * and warn go to warning; e and error go to error. Each message passes through String.valueOf, so
 * a null message is logged as "null". The one-argument methods use the fixed tag "Logger".
 */
package app.assets.crypto;

import android.util.Log;

/** The app's debug log facade: tag and message (and an optional throwable) to logcat. */
public final class Logger {

    private Logger() {
    }

    public static void log(String tag, Object message) {
        Log.d(tagOf(tag), String.valueOf(message));
    }

    /** A message under the logger's own tag. */
    public static void log(String message) {
        Log.d("Logger", String.valueOf(message));
    }

    /** A message under the logger's own tag. */
    public static void info(String message) {
        Log.i("Logger", String.valueOf(message));
    }

    public static void d(String tag, Object message) {
        Log.d(tagOf(tag), String.valueOf(message));
    }

    public static void debug(String tag, Object message) {
        Log.d(tagOf(tag), String.valueOf(message));
    }

    public static void info(String tag, Object message) {
        Log.i(tagOf(tag), String.valueOf(message));
    }

    public static void warn(String tag, Object message) {
        Log.w(tagOf(tag), String.valueOf(message));
    }

    public static void error(String tag, Object message) {
        Log.e(tagOf(tag), String.valueOf(message));
    }

    public static void error(String tag, String message, Throwable throwable) {
        // Log.e appends the throwable's stack trace after the message.
        Log.e(tagOf(tag), String.valueOf(message), throwable);
    }

    public static void i(String tag, Object message) {
        Log.i(tagOf(tag), String.valueOf(message));
    }

    public static void logInfo(String tag, Object message) {
        Log.i(tagOf(tag), String.valueOf(message));
    }

    public static void w(String tag, Object message) {
        Log.w(tagOf(tag), String.valueOf(message));
    }

    public static void e(String tag, Object message) {
        Log.e(tagOf(tag), String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tagOf(tag), String.valueOf(message), throwable);
    }

    /** A message that should never happen, under the logger's own tag. */
    public static void wtf(String message) {
        // Depending on system settings, Log.wtf may also end the process.
        Log.wtf("Logger", String.valueOf(message));
    }

    /**
     * A null tag becomes empty, so any caller may pass null without the call reaching Log with a
     * null tag.
     */
    private static String tagOf(String tag) {
        return tag == null ? "" : tag;
    }
}
