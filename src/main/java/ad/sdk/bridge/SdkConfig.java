package ad.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * How the app starts the ad SDK (built by AdSdkInitializer): whether it reports the app name and channel,
 * debug and log output, and the guard. LifecycleBridge hands its settings to the SDK's modules.
 */
public final class SdkConfig {
    private final boolean appName;
    private final boolean channel;
    private final boolean debug;
    private final boolean log;
    private final boolean useGuard;

    private SdkConfig(Builder builder) {
        this.appName = builder.appName;
        this.channel = builder.channel;
        this.debug = builder.debug;
        this.log = builder.log;
        this.useGuard = builder.useGuard;
    }

    /** The SDK's service module runs once the app reports its name and channel. */
    public boolean isEnabled() {
        return appName && channel;
    }

    public Map<String, Object> getSettings() {
        Map<String, Object> settings = new HashMap<String, Object>();
        settings.put("appName", appName);
        settings.put("channel", channel);
        settings.put("debug", debug);
        settings.put("log", log);
        settings.put("useGuard", useGuard);
        return settings;
    }

    public static final class Builder {
        private boolean appName;
        private boolean channel;
        private boolean debug;
        private boolean log;
        private boolean useGuard = true;

        public Builder withAppName() {
            appName = true;
            return this;
        }

        public Builder withChannel() {
            channel = true;
            return this;
        }

        public Builder enableDebug() {
            debug = true;
            return this;
        }

        public Builder enableLog() {
            log = true;
            return this;
        }

        public Builder setUseGuard(boolean useGuard) {
            this.useGuard = useGuard;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
