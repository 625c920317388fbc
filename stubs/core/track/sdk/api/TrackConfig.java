// Stand-in for the tracking SDK that the start-up plugin (com.plugin.startup.StartupInitializer) starts
// (outside code, not served): the SDK's configuration.
package core.track.sdk.api;

import core.network.http.client.impl.HttpSender;

public final class TrackConfig {
    public final boolean debug;
    public final boolean logEnabled;
    public final boolean autoTrack;
    public final String appKey;
    public final HttpSender sender;
    public final boolean encrypt;

    private TrackConfig(Builder b) {
        debug = b.debug;
        logEnabled = b.logEnabled;
        autoTrack = b.autoTrack;
        appKey = b.appKey;
        sender = b.sender;
        encrypt = b.encrypt;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean debug;
        private boolean logEnabled;
        private boolean autoTrack;
        private String appKey;
        private HttpSender sender;
        private boolean encrypt;

        public Builder debug(boolean value) {
            debug = value;
            return this;
        }

        public Builder logEnabled(boolean value) {
            logEnabled = value;
            return this;
        }

        public Builder autoTrack(boolean value) {
            autoTrack = value;
            return this;
        }

        public Builder appKey(String value) {
            appKey = value;
            return this;
        }

        public Builder sender(HttpSender value) {
            sender = value;
            return this;
        }

        public Builder encrypt(boolean value) {
            encrypt = value;
            return this;
        }

        public TrackConfig build() {
            return new TrackConfig(this);
        }
    }
}
