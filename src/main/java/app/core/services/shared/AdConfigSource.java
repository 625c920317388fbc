package app.core.services.shared;

// The host's settings for the risk SDK's server (read by AppInfoProvider): each one is the
// system property "risk.api.<name>", so a run or a test points the SDK at its server;
// an unset value is empty, an unset host falls back to the default the caller gives.
public final class AdConfigSource {
    public static final AdConfigSource INSTANCE = new AdConfigSource();

    private AdConfigSource() {
    }

    private String read(String name, String fallback) {
        return System.getProperty("risk.api." + name, fallback);
    }

    public final String getAppId() {
        return read("appId", "");
    }

    public final String getAppKey() {
        return read("appKey", "");
    }

    public final String getAppVersion() {
        return read("appVersion", "");
    }

    public final String getChannel() {
        return read("channel", "");
    }

    public final String getHost(String defaultHost) {
        return read("host", defaultHost);
    }

    public final String getPath() {
        return read("path", "");
    }

    public final String getRegion() {
        return read("region", "");
    }

    public final String getSecret() {
        return read("secret", "");
    }
}
