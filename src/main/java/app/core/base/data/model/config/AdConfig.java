package app.core.base.data.model.config;

/**
 * The app's ad configuration as the content-feed sources read it: the current strategy tells whether
 * items of the ad kind may be shown inside the feed. Until a strategy is set, that kind is switched off.
 */
public final class AdConfig {

    private static volatile Strategy strategy = new Strategy(false);

    private AdConfig() {
    }

    public static Strategy getStrategy() {
        return strategy;
    }

    /** Whether ad items may be shown in the content feed. */
    public static final class Strategy {
        private final boolean enabled;

        public Strategy(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
