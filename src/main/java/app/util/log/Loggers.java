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
        /** The same printer under the other names the battery screens call it by. */
        public final app.util.log.impl.DebugLogger.Printer logger;
        public final app.util.log.impl.DebugLogger.Printer sink;
        public final app.util.log.impl.DebugLogger.Printer printer;

        DebugLogger(String tag) {
            this.writer = new app.util.log.impl.DebugLogger(tag).printer;
            this.logger = writer;
            this.sink = writer;
            this.printer = writer;
        }
    }
}
