package app.base.ui.page.util.log;

import android.util.Log;

/** Debug log of the page classes. */
public final class LogUtils {
    private static final String TAG = "Page";

    private LogUtils() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag == null || tag.isEmpty() ? TAG : tag, String.valueOf(message));
    }

    /** A trace line under the pages' own tag. */
    public static void trace(String message) {
        Log.v(TAG, String.valueOf(message));
    }
}
