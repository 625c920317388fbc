/*
 * Keeps one TagLogger per name in a shared map, so callers asking for the same name get the same
 * instance. Each TagLogger writes to Android's log with its name as the tag. A null name is stored
 * under the empty name, and tag and TagLogger.create both go through getLogger.
 */
package app.data.kv.core.logging.tags;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** Named loggers: {@link #getLogger(String)} gives the one {@link TagLogger} of each name, writing to logcat under it. */
public class Logger {
    /**
     * Guarded by synchronizing on the map itself. Entries are never removed, so the map grows by
     * one for each distinct name asked for.
     */
    private static final Map<String, TagLogger> LOGGERS = new HashMap<>();

    protected Logger() {
    }

    public static TagLogger getLogger(String name) {
        // null and "" give the same key, so getLogger(null) returns the same logger as
        // getLogger("").
        String key = name == null ? "" : name;
        // The lookup and the insert share one lock, so two threads asking for a new name at once
        // cannot create two loggers for it.
        synchronized (LOGGERS) {
            TagLogger logger = LOGGERS.get(key);
            if (logger == null) {
                logger = new TagLogger(key);
                LOGGERS.put(key, logger);
            }
            return logger;
        }
    }

    public static TagLogger tag(String name) {
        return getLogger(name);
    }

    /** Writes a message to logcat under the default (empty) name. */
    public static void log(String message) {
        getLogger("").log(message);
    }

    /** A logger bound to one name. */
    public static class TagLogger {
        private final String name;

        /**
         * This constructor is public, so a TagLogger built directly is a separate object from the
         * one getLogger keeps for that name.
         */
        public TagLogger(String name) {
            this.name = name;
        }

        public static TagLogger create(String name) {
            return getLogger(name);
        }

        public final String getName() {
            return name;
        }

        public void debug(String message) {
            // String.valueOf turns a null message into the text "null" before it reaches Log.
            Log.d(name, String.valueOf(message));
        }

        public void info(String message) {
            Log.i(name, String.valueOf(message));
        }

        /**
         * track, log, record, info and infoMessage all write at info level. debugMessage matches
         * debug, noticeMessage matches warn, and errorMessage matches error.
         */
        public void track(String message) {
            Log.i(name, String.valueOf(message));
        }

        public void log(String message) {
            Log.i(name, String.valueOf(message));
        }

        public void record(String message) {
            Log.i(name, String.valueOf(message));
        }

        public void debugMessage(String message) {
            Log.d(name, String.valueOf(message));
        }

        public void infoMessage(String message) {
            Log.i(name, String.valueOf(message));
        }

        public void noticeMessage(String message) {
            Log.w(name, String.valueOf(message));
        }

        public void warnMessage(String message) {
            Log.w(name, String.valueOf(message));
        }

        public void warn(String message) {
            Log.w(name, String.valueOf(message));
        }

        public void errorMessage(String message) {
            Log.e(name, String.valueOf(message));
        }

        public void error(String message) {
            Log.e(name, String.valueOf(message));
        }
    }
}
