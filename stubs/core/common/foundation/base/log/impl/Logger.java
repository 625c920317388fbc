// Stand-in for the tracking SDK that the start-up plugin (com.plugin.startup.StartupInitializer) starts
// (outside code, not served): a logger that writes to android.util.Log.
package core.common.foundation.base.log.impl;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static Printer getCachedLogger(String tag) {
        return new Printer(tag);
    }

    public static final class Printer {
        private final String tag;

        Printer(String tag) {
            this.tag = tag == null || tag.isEmpty() ? "Logger" : tag;
        }

        public void log(String message) {
            Log.i(tag, String.valueOf(message));
        }
    }
}
