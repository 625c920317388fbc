package com.app.download.core.util;

import android.util.Log;

/** Logger of the file download worker: writes to logcat under the given tag. */
public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
