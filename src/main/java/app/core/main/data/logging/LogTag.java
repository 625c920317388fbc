package app.core.main.data.logging;

import app.core.sdk.log.category.LogCategory;

/** Log categories of the remote-config code, for app.core.sdk.log.Logger. */
public final class LogTag extends LogCategory {
    public static final LogTag REMOTE = new LogTag("remote");

    private LogTag(String name) {
        super(name);
    }
}
