/*
 * Declares a log sink taking a numeric priority, tag, message and optional throwable; priorities
 * run from VERBOSE 2 to ERROR 6, repeated as constants on Levels.
 */
package app.core.base.diagnostics.logging;

public interface LogBackend {
    int WARN = 5;
    int DEBUG = 3;
    int INFO = 4;
    int VERBOSE = 2;
    int ERROR = 6;
    Levels LEVELS = Levels.INSTANCE;

    void log(int priority, String tag, String msg, Throwable throwable);

    public static final class Levels {
        public static final int VERBOSE = 2;
        public static final int DEBUG = 3;
        public static final int INFO = 4;
        public static final int WARN = 5;
        public static final int ERROR = 6;

        private Levels() {
        }

        public static final Levels INSTANCE = new Levels();
    }

}
