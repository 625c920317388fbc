package sdk.module.platform.support.common.level;

import app.core.base.diagnostics.logging.LogWriter;

/** The log channel the lifecycle-bound ad components write their debug lines through. */
public final class LogLevel extends LogWriter {

    public static final LogLevel DEBUG = new LogLevel();

    private LogLevel() {
    }
}
