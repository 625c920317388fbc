package core.base.feature.ads.switches;

/** The ad host's switches: the sync and retry toggles, as the host's events last set them. */
public final class FeatureSwitches {
    public static final FeatureSwitches INSTANCE = new FeatureSwitches();

    private volatile boolean syncEnabled;
    private volatile boolean retryEnabled;

    private FeatureSwitches() {
    }

    public final void setSyncEnabled(boolean enabled) {
        this.syncEnabled = enabled;
    }

    public final void setRetryEnabled(boolean enabled) {
        this.retryEnabled = enabled;
    }
}
