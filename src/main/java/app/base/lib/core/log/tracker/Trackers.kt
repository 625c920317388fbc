/*
 * Caches one Tracker per tag in a map guarded by the synchronized get, so repeated lookups share
 * one instance. The one-argument log writes through the default tag's tracker.
 */
package app.base.lib.core.log.tracker

import android.util.Log

/** Tagged loggers of the app's flows, written to logcat. */
object Trackers {
    private const val DEFAULT_TAG = "Trackers"
    private val trackers = HashMap<String, Tracker>()

    @JvmStatic
    @Synchronized
    fun get(tag: String): Tracker = trackers.getOrPut(tag) { Tracker(tag.ifEmpty { DEFAULT_TAG }) }

    @JvmStatic
    fun log(message: String) {
        get(DEFAULT_TAG).log(message)
    }

    class Tracker(val tag: String) {
        fun log(message: String) {
            Log.i(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }
    }
}
