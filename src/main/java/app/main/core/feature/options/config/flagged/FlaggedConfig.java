/*
 * BaseConfig variant that asks for progress to be shown, supplies its own decoded string from
 * com(), and does nothing on clear.
 */
package app.main.core.feature.options.config.flagged;

import app.main.core.feature.options.config.BaseConfig;

public final class FlaggedConfig extends BaseConfig {
    @Override
    public boolean shouldShowProgress() {
        return true;
    }

    @Override
    public String com() {
        return com.strings.codec.StringDecoder.decode(new byte[]{}, 5);
    }

    @Override
    public void onCleared() {
    }
}
