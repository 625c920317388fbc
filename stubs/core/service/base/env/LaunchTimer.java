// Stand-in for the tracking SDK that the start-up plugin (com.plugin.startup.StartupInitializer) starts
// (outside code, not served): the time since the process started.
package core.service.base.env;

import android.os.Process;
import android.os.SystemClock;

public final class LaunchTimer {
    private LaunchTimer() {
    }

    public static long elapsed() {
        return SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime();
    }
}
