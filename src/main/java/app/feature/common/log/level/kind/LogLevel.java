package app.feature.common.log.level.kind;

import android.util.Log;

/** Priority of a widget-sync log line, with its android.util.Log priority. */
public enum LogLevel {
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR);

    public final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
