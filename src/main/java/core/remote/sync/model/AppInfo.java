package core.remote.sync.model;

/** The app's identity that requests carry (user, token, app id and key, device, channel, version, region, session). */
public interface AppInfo {
    String getUserId();

    String getToken();

    String getAppId();

    String getDeviceId();

    String getAppKey();

    String getChannel();

    String getOaid();

    String getVersion();

    String getRegion();

    String getSecret();

    String getSessionId();
}
