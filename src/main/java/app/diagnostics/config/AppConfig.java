package app.diagnostics.config;

/** Build-time diagnostic settings: mode (1 = forced) and config values that override stored ones. */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    private int mode;
    private String configValue = "";
    private String configExtra = "";

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public int getMode() {
        return mode;
    }

    public String getConfigValue() {
        return configValue;
    }

    public String getConfigExtra() {
        return configExtra;
    }
}
