package com.app.sdk.core;

/**
 * The app-wide state that the ad-config loader ({@link com.app.sdk.core.loader.AdLoader}) reads before it sends
 * its "ad zone" statistic: the settings say whether statistics are switched off.
 */
public final class AppState {
    public static final AppState INSTANCE = new AppState();
    private final Settings settings = new Settings();

    private AppState() {
    }

    public Settings getSettings() {
        return this.settings;
    }

    /** Switches for what the app sends. Reporting is on unless switched off (no line of the code sets it). */
    public static final class Settings {
        public boolean isReportDisabled() {
            return false;
        }
    }
}
