package app.util.log;

/** Tagged loggers for the battery monitor. */
public final class Loggers {
    private Loggers() {
    }

    public static DebugLogger getDebugLogger(String tag) {
        return new DebugLogger(tag);
    }

    public static final class DebugLogger {
        public final app.util.log.impl.DebugLogger.Printer writer;

        DebugLogger(String tag) {
            this.writer = new app.util.log.impl.DebugLogger(tag).printer;
        }
    }
}
