package com.app.download.core.util;

import android.util.Log;

/** Records a finished download (its URL and the local path it was written to) in the log under the given tag. */
public final class FileLogger {
    private FileLogger() {
    }

    public static void writeHistory(String tag, String url, String path) {
        Log.i(tag, url + " -> " + path);
    }
}
