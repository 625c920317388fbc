/*
 * BaseConfig variant that only supplies its own decoded string from com() and does nothing in
 * onCleared().
 */
package app.main.core.feature.options.config.plain;

import app.main.core.feature.options.config.BaseConfig;

public final class PlainConfig extends BaseConfig {
    @Override
    public String com() {
        return com.strings.codec.StringDecoder.decode(new byte[]{}, 90);
    }

    @Override
    public void onCleared() {
    }
}
