package app.main.core.feature.options.config.plain;

import app.main.core.feature.options.config.BaseConfig;

public final class PlainConfig extends BaseConfig {
    @Override
    public String com() {
        return app.codec.text.StringDecoder.ByteDecoder.StringDecoder.decode(new byte[]{}, 90);
    }

    @Override
    public void onCleared() {
    }
}
