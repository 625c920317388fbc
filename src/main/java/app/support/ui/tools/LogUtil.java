package app.support.ui.tools;

import android.util.Log;

/** Verbose logs of the page hosts. */
public final class LogUtil {
    public static final LogUtil INSTANCE = new LogUtil();

    private LogUtil() {
    }

    public final void logVerbose(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }
}
