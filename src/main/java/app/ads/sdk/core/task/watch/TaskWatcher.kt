package app.ads.sdk.core.task.watch

import android.os.Handler
import android.os.Looper
import app.ads.sdk.core.task.TaskTimer
import app.main.core.ActivityTracker

/** Runs the ad SDK's timer only while the app is in front: stopped in the background, started again (30 s) in front. */
object TaskWatcher {
    private var watching = false

    @JvmStatic
    fun watch() {
        Handler(Looper.getMainLooper()).post {
            if (!watching) {
                watching = true
                ActivityTracker.getInstance().foreground.observeForever { inFront ->
                    if (inFront == true) {
                        if (!TaskTimer.isRunning()) TaskTimer.startInterval(30L)
                    } else {
                        TaskTimer.reset()
                    }
                }
            }
        }
    }
}
