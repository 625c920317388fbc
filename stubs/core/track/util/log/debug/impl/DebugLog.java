// Stand-in for the tracking SDK that the start-up plugin (com.plugin.startup.StartupInitializer) starts
// (outside code, not served): its debug log switch and error log.
package core.track.util.log.debug.impl;

import android.util.Log;

public final class DebugLog {
    public static boolean enabled;

    private DebugLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e("DebugLog", String.valueOf(message), error);
    }
}
