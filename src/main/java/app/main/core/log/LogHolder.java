/*
 * Holds one shared tag logger, created under the tag "LogHolder" when the class loads; callers use
 * INSTANCE.getLogger().
 */
package app.main.core.log;

import app.data.kv.core.logging.tags.Logger;

/** The logger of the ad pages. */
public final class LogHolder {
    public static final LogHolder INSTANCE = new LogHolder();

    private final Logger.TagLogger logger = Logger.TagLogger.create("LogHolder");

    private LogHolder() {
    }

    public Logger.TagLogger getLogger() {
        return logger;
    }
}
