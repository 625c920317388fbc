package app.main.core.service.store.logging;

import app.core.base.diagnostics.logging.LogWriter;

/**
 * The log channel of the news feed screens: a {@link LogWriter} whose one instance, {@code marker},
 * the news fragment and its listener write through.
 */
public final class LogMarker extends LogWriter {

    public static final LogMarker marker = new LogMarker();

    private LogMarker() {
    }
}
