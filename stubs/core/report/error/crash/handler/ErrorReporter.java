// Stand-in for the crash-report library's core.report.error.crash.handler.ErrorReporter (outside code,
// not served): a report goes to the log instead of the library's server.
package core.report.error.crash.handler;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String tag, Throwable error) {
        Log.e(tag == null ? "ErrorReporter" : tag, "reported", error);
    }
}
