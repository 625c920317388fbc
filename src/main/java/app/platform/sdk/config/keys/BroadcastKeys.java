package app.platform.sdk.config.keys;

/**
 * Actions and extra values of the broadcasts the out-of-app pages listen to. Their texts are hidden
 * strings in this tree (not recovered), so each is "" here.
 */
public final class BroadcastKeys {
    public static final BroadcastKeys INSTANCE = new BroadcastKeys();
    private static final String HIDDEN = "";

    private BroadcastKeys() {
    }

    public final String getEventAction() {
        return HIDDEN;
    }

    public final String getStateChangeAction() {
        return HIDDEN;
    }

    public final String getExtraKey() {
        return HIDDEN;
    }

    public final String getNetworkOnAction() {
        return HIDDEN;
    }

    public final String getNetworkOffAction() {
        return HIDDEN;
    }

    public final String getIgnoreValue() {
        return HIDDEN;
    }

    public final String getSkipValue() {
        return HIDDEN;
    }

    public final String getUpdateValue() {
        return HIDDEN;
    }

    public final String getThrottleMessage() {
        return HIDDEN;
    }
}
