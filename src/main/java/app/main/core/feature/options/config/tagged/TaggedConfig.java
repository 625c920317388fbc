/*
 * BaseConfig variant that only supplies its own decoded string from com() and leaves onCleared()
 * empty.
 */
package app.main.core.feature.options.config.tagged;

import app.main.core.feature.options.config.BaseConfig;

public final class TaggedConfig extends BaseConfig {
    @Override
    public String com() {
        return com.strings.codec.StringDecoder.decode(new byte[]{}, 119);
    }

    @Override
    public void onCleared() {
    }
}
