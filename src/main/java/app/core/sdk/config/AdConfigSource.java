package app.core.sdk.config;

import app.feature.recents.core.DeviceIdentityManager;

/**
 * The identity values the SDK's device info hands on: the install's device id, token and channel come from
 * {@link DeviceIdentityManager}; the app id, key and secret are the host's SDK settings.
 */
public final class AdConfigSource {
    public static final AdConfigSource INSTANCE = new AdConfigSource();

    private AdConfigSource() {
    }

    public final String getSecret() {
        return app.core.services.shared.AdConfigSource.INSTANCE.getSecret();
    }

    public final String getDeviceId() {
        return DeviceIdentityManager.INSTANCE.getDeviceId();
    }

    public final String getToken() {
        return DeviceIdentityManager.INSTANCE.getToken();
    }

    public final String getAppId() {
        return app.core.services.shared.AdConfigSource.INSTANCE.getAppId();
    }

    public final String getAppKey() {
        return app.core.services.shared.AdConfigSource.INSTANCE.getAppKey();
    }

    public final String getChannel() {
        return DeviceIdentityManager.INSTANCE.getChannel();
    }

    /** The advertising id needs the vendor's OAID SDK, which this app doesn't carry: none is known. */
    public final String getOaid() {
        return "";
    }
}
