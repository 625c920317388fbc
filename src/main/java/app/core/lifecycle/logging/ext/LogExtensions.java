package app.core.lifecycle.logging.ext;

import app.core.base.diagnostics.logging.LogWriter;

/**
 * The log(tag, message, throwable = null) extension of {@link LogWriter}, called through its default-argument
 * bridge: it writes at info level.
 */
public final class LogExtensions {
    private LogExtensions() {
    }

    public static void log$default(LogWriter writer, String tag, String message, Throwable throwable, int mask, Object marker) {
        LogWriter.infoDefault(writer, tag, message, throwable, mask, marker);
    }
}
