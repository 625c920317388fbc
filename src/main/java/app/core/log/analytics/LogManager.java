package app.core.log.analytics;

import app.data.kv.core.logging.tags.Logger;

/** The log that the usage-limit checks write their lines and events to. */
public final class LogManager {
    public static final LogManager INSTANCE = new LogManager();

    private final Analytics analytics = new Analytics();

    private LogManager() {
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public static final class Analytics {
        private final Logger.TagLogger logger = Logger.TagLogger.create("Usage");

        public void log(String message) {
            logger.log(message);
        }

        public void logEvent(String event) {
            logger.track(event);
        }
    }
}
