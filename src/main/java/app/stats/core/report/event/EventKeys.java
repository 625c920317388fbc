package app.stats.core.report.event;

import app.core.module.remote.config.ErrorMapper;

/** Event names of the remote-config calls: a failed call is reported under ErrorMapper's report key. */
public final class EventKeys {
    public static final EventKeys INSTANCE = new EventKeys();

    private EventKeys() {
    }

    public final String getErrorEvent() {
        return ErrorMapper.reportKey;
    }
}
