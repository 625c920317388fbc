package app.core.component.injection.provider;

import app.lib.logging.core.api.impl.base.Logger;

/** Hands out the monitors' logger. */
public final class Injection {
    private static final Logger logger = new Logger("monitor");

    private Injection() {
    }

    public static Logger createStore() {
        return logger;
    }
}
