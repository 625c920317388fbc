package app.config.internal.constants;

/** Build-time switches of the app's internals, with the values of the release build. */
public final class ConstantTable {
    /** Debug build. */
    private static final boolean DEBUG = false;
    /** Wait a moment after closing all screens so that they are gone before the caller goes on. */
    private static final boolean FINISH_DELAY = false;

    private ConstantTable() {
    }

    public static boolean isDebug() {
        return DEBUG;
    }

    public static boolean isFinishDelayEnabled() {
        return FINISH_DELAY;
    }
}
