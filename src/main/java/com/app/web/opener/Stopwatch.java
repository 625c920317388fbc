/*
 * Times intervals against SystemClock.elapsedRealtime using the shared startTime and stopTime
 * fields; getElapsed reports INVALID_TIME until start runs, and checkTimeout uses it to restart
 * the clock once a timeout passes.
 */
package com.app.web.opener;

import android.os.SystemClock;

import runtime.jvm.internal.ConstructorMarker;

public final class Stopwatch {

    public static final long INVALID_TIME = -1L;

    public static final Companion Companion = new Companion(null);

    private long startTime;
    private long stopTime;

    public final long start() {
        startTime = SystemClock.elapsedRealtime();
        stopTime = 0L;
        return startTime;
    }

    public final long stop() {
        stopTime = SystemClock.elapsedRealtime();
        return 0L;
    }

    // Restarts and returns the elapsed time once it exceeds the timeout, otherwise returns INVALID_TIME.
    public final long checkTimeout(long timeout) {
        long elapsed = getElapsed();
        // Example: started at 1000 and now 1500, a timeout of 600 returns INVALID_TIME, while a
        // timeout of 400 restarts and returns 500.
        if (((elapsed != INVALID_TIME) && (elapsed <= timeout))) {
            return INVALID_TIME;
        }
        start();
        // An unstarted watch reaches here with INVALID_TIME, which is clamped to 0.
        return Math.max(elapsed, 0L);
    }

    public final long getElapsed() {
        if (startTime == 0) {
            return INVALID_TIME;
        }
        long endTime = stopTime;
        // A zero stopTime, as set by start, means still running, so measure up to now.
        if (endTime <= 0) {
            endTime = SystemClock.elapsedRealtime();
        }
        return Math.abs(this.startTime - endTime);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(ConstructorMarker constructorMarker) {
            this();
        }
    }
}
