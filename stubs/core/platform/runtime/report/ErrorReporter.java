// Stand-in for the tracking SDK that the start-up plugin (com.plugin.startup.StartupInitializer) starts
// (outside code, not served): its error report, which goes to the log.
package core.platform.runtime.report;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String tag, String message) {
        Log.e(tag == null || tag.isEmpty() ? "ErrorReporter" : tag, String.valueOf(message));
    }
}
