package app.ads.sdk.core.task.worker

import app.ads.sdk.core.sync.remote.RemoteSync
import app.core.sdk.work.task.AbstractTracker
import kotlin.coroutines.Continuation

/** The ad SDK's background refreshes, run by JobWorker by class name: each refreshes the SDK's remote settings. */
abstract class SyncWorker(private val force: Boolean, private val repeatMillis: Long) : AbstractTracker() {
    override fun start(continuation: Continuation<in Boolean>): Any = RemoteSync.getInstance().refresh(force)

    override fun isActive(): Boolean = repeatMillis > 0L

    override fun getTag(): String = javaClass.simpleName

    override fun getHandle(region: Int): Long = repeatMillis
}

/** The first refresh after the start, forced, once. */
class InitialSyncWorker : SyncWorker(true, 0L)

/** The refresh that waits for a network connection, forced, once. */
class NetworkSyncWorker : SyncWorker(true, 0L)

/** The repeating refresh, every 60 s as first scheduled. */
class PeriodicSyncWorker : SyncWorker(false, 60_000L)

/** A single refresh, skipped when one ran in the last minute. */
class RefreshWorker : SyncWorker(false, 0L)
