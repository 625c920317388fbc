package app.ui.base.service;

import app.data.kv.core.logging.tags.Logger;

/** The logger of the popup kinds. */
public final class LogManager {
    public static final LogManager Instance = new LogManager();

    private final Logger.TagLogger logger = Logger.TagLogger.create("Popup");

    private LogManager() {
    }

    public Logger.TagLogger getLogger() {
        return logger;
    }
}
