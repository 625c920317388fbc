package app.core.base.launch.state;

import android.os.Process;
import android.os.SystemClock;

/** When this app process was started, as a wall-clock time in ms (SdkParams measures the time since launch from it). */
public final class LaunchInfo {
    private LaunchInfo() {
    }

    public static long getLaunchTime() {
        long sinceStart = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime();
        return System.currentTimeMillis() - Math.max(0L, sinceStart);
    }
}
