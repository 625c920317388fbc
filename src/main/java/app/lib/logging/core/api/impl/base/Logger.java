package app.lib.logging.core.api.impl.base;

import app.data.kv.core.logging.tags.Logger.TagLogger;

/** A tagged logger of the monitors. */
public class Logger extends TagLogger {
    public Logger(String name) {
        super(name);
    }
}
