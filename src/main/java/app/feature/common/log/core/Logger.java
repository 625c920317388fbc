package app.feature.common.log.core;

import android.util.Log;

import app.feature.common.log.level.kind.LogLevel;

/** Logcat writer of the widget sync (WidgetUpdater, SyncTask). */
public final class Logger {
    private Logger() {
    }

    public static void log(LogLevel level, String tag, String message, Throwable error) {
        String text = error == null ? message : message + '\n' + Log.getStackTraceString(error);
        Log.println(level.priority, tag == null ? "" : tag, text == null ? "" : text);
    }

    /** Kotlin default-argument bridge: bit 4 of mask = no error given. */
    public static void logDefault(LogLevel level, String tag, String message, Throwable error, int mask, Object marker) {
        log(level, tag, message, (mask & 4) != 0 ? null : error);
    }
}
