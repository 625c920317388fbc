package app.sdk.core.config.flags;

/** Set while a rewarded ad's reward is being handed out, cleared when the next such ad opens. */
public final class VerboseFlag {
    private static volatile boolean verbose;

    private VerboseFlag() {
    }

    public static void setVerbose(boolean value) {
        verbose = value;
    }

    public static void clearVerbose() {
        verbose = false;
    }
}
