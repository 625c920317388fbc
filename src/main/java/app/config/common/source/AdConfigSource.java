package app.config.common.source;

import app.core.module.remote.config.RemoteConfig;

/**
 * Resolves the key the app's constants start from: the server address of the remote config
 * (RemoteConfig's server URL setting), which the city and weather clients use as their base URL.
 */
public final class AdConfigSource {
    public static final AdConfigSource INSTANCE = new AdConfigSource();

    private AdConfigSource() {
    }

    public final String resolveKey() {
        String url = RemoteConfig.getServerUrl();
        return url == null ? "" : url;
    }
}
