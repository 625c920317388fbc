package app.main.core.feature.options.config.tagged;

import app.main.core.feature.options.config.BaseConfig;

public final class TaggedConfig extends BaseConfig {
    @Override
    public String com() {
        return app.codec.text.StringDecoder.ByteDecoder.StringDecoder.decode(new byte[]{}, 119);
    }

    @Override
    public void onCleared() {
    }
}
