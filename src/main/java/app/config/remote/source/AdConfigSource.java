package app.config.remote.source;

import app.diagnostics.config.AppConfig;

/**
 * The config value and its switch that the status line ({@code com.obvara.StatusTextView}) shows, written from
 * that caller: both come from the build's diagnostic settings ({@link AppConfig}), the value as it is and the
 * switch on when that config is forced (mode 1).
 */
public final class AdConfigSource {
    public static final AdConfigSource INSTANCE = new AdConfigSource();

    private AdConfigSource() {
    }

    public final String getConfigValue() {
        return AppConfig.getInstance().getConfigValue();
    }

    public final boolean isEnabled() {
        return AppConfig.getInstance().getMode() == 1;
    }
}
