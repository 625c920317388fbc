package app.core.lib.feature.provider.log;

import app.core.sdk.log.category.LogCategory;

/** Log categories of the feature providers; DEFAULT tags a provider's own messages. */
public final class LogSource {
    public static final LogCategory DEFAULT = new LogCategory("provider");

    private LogSource() {
    }
}
