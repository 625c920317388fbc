package app.module.common.core.mds.logging;

import app.core.base.diagnostics.logging.LogWriter;

/** The log channel of the content sessions: a {@link LogWriter} whose one instance the expert content host writes through. */
public final class MdsLogger extends LogWriter {
    public static final MdsLogger INSTANCE = new MdsLogger();

    private MdsLogger() {
    }
}
