package app.common.lib.util.debug;

/** Prefix for debug log lines: the thread the line is written on. */
public final class DebugInfo {
    public static final DebugInfo INSTANCE = new DebugInfo();

    private DebugInfo() {
    }

    public final String getPrefix() {
        return "[" + Thread.currentThread().getName() + "] ";
    }
}
