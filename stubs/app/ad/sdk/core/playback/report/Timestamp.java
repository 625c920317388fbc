// Stand-in for the ByteDance content SDK's play-time timer (com.bytedance.sdk.dp, not served): start and stop
// bracket the stretches of playback and add them up; a timer the SDK has finished with reports isStopped().
package app.ad.sdk.core.playback.report;

import android.os.SystemClock;

public class Timestamp {
    private long startedAt = -1L;
    private long totalMillis;
    /** Set once the SDK has reported the timer; it then takes no more starts. */
    private boolean finished;

    public void start(String event) {
        if (!finished && startedAt < 0) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public void stop(String event) {
        if (startedAt >= 0) {
            totalMillis += SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1L;
        }
    }

    public boolean isStopped() {
        return finished;
    }
}
