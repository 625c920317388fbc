package app.config.provider;

import app.core.services.shared.AdConfigSource;
import app.sdk.api.AppConfig;

import com.strings.codec.StringDecoder;

public final class AppInfoProvider implements AppConfig {
    @Override
    public String getAppId() {
        return AdConfigSource.INSTANCE.getAppId();
    }

    @Override
    public String getAppKey() {
        return AdConfigSource.INSTANCE.getAppKey();
    }

    @Override
    public String getAppVersion() {
        return AdConfigSource.INSTANCE.getAppVersion();
    }

    @Override
    public String getChannel() {
        return AdConfigSource.INSTANCE.getChannel();
    }

    @Override
    public String getHost() {
        return AdConfigSource.INSTANCE.getHost(StringDecoder.decode(new byte[]{61}, 218));
    }

    @Override
    public String getPath() {
        return AdConfigSource.INSTANCE.getPath();
    }

    @Override
    public String getRegion() {
        return AdConfigSource.INSTANCE.getRegion();
    }

    @Override
    public String getSecret() {
        return AdConfigSource.INSTANCE.getSecret();
    }
}
