package app.ads.sdk.core.task

import app.ads.sdk.core.sync.remote.RemoteSync
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/** While running, refreshes the ad SDK's remote settings once per interval. */
object TaskTimer {
    private var ticks: Disposable? = null

    @JvmStatic
    @Synchronized
    fun reset() {
        ticks?.dispose()
        ticks = null
    }

    @JvmStatic
    @Synchronized
    fun isRunning(): Boolean = ticks != null

    @JvmStatic
    @Synchronized
    fun startInterval(seconds: Long) {
        reset()
        ticks = Observable.interval(seconds, seconds, TimeUnit.SECONDS)
            .subscribe({ RemoteSync.getInstance().refresh(false) }, { reset() })
    }
}
