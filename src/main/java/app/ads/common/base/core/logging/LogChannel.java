package app.ads.common.base.core.logging;

import app.core.base.diagnostics.logging.LogWriter;

/**
 * The log channel of the ad tasks: a {@link LogWriter} whose one instance, {@code DEFAULT}, the
 * delayed ad requests and their lifecycle host write through.
 */
public final class LogChannel extends LogWriter {

    public static final LogChannel DEFAULT = new LogChannel();

    private LogChannel() {
    }
}
