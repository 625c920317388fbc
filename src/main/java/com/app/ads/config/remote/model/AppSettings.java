package com.app.ads.config.remote.model;

import java.util.List;

/**
 * Section "b" of the remote config (RemoteConfig2.extraConfig): app-wide limits read by the session,
 * usage-limit, idle and daily-check code. Gson fills the fields from the server's JSON.
 */
public final class AppSettings {
    private int maxItems = 3;
    private int timeout = 5;
    private String label = "";
    private AdConfig adConfig;
    private long cooldownSeconds = -1L;
    private int lotteStyleCtr = 50;
    private boolean remoteEnabled;
    private long trialLength = -1L;
    private boolean subscriptionActive;
    private boolean enabled;
    private String checkInterval = "";

    public final int getMaxItems() {
        return this.maxItems;
    }

    public final int getTimeout() {
        return this.timeout;
    }

    public final String getLabel() {
        return this.label;
    }

    public final AdConfig getAdConfig() {
        return this.adConfig;
    }

    /** Seconds a throttled action must wait before it may run again; 0 or less means no cooldown. */
    public final long getCooldownSeconds() {
        return this.cooldownSeconds;
    }

    /** Daily cap of the counted usage events. */
    public final int lotteStyleCtr() {
        return this.lotteStyleCtr;
    }

    public final boolean isRemoteEnabled() {
        return this.remoteEnabled;
    }

    /** Trial length in seconds; 0 or less means no trial limit is configured. */
    public final long getTrialLength() {
        return this.trialLength;
    }

    public final boolean isSubscriptionActive() {
        return this.subscriptionActive;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /** Interval of the daily check, in seconds, as the server sends it. */
    public final String getCheckIntervalValue() {
        return this.checkInterval;
    }

    /** A link target (host, port, path, pages) listed in the settings. */
    public static final class LinkConfig {
        private String host = "";
        private int port;
        private String path = "";
        private List<String> pages;

        public final String getHost() {
            return this.host;
        }

        public final int getPort() {
            return this.port;
        }

        public final String getPath() {
            return this.path;
        }

        public final List<String> getPages() {
            return this.pages;
        }
    }
}
