package app.sys.base.util.tools.logging;

import app.data.kv.core.logging.tags.Logger;

/** The named loggers of {@link Logger} under the name the analytics code uses (same TagLogger, same getLogger). */
public final class Logging extends Logger {

    private Logging() {
    }
}
