package app.core.ui.stats.store

import android.app.usage.UsageStatsManager
import android.content.Context
import app.lifecycle.AppHolder
import com.tencent.mmkv.MMKV

/** Usage-access figures: the apps the system reports for the last day, and when usage access was last asked for. */
class UsageStats private constructor() {
    private val store: MMKV by lazy { MMKV.mmkvWithID(STORE_ID) }

    /** Number of usage entries of the last day (0 without usage access). */
    fun usageCount(): Long {
        val context = AppHolder.INSTANCE.application
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager? ?: return 0L
        val now = System.currentTimeMillis()
        return runCatching {
            manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - DAY_MS, now)?.size?.toLong() ?: 0L
        }.getOrDefault(0L)
    }

    /** When usage access was last asked for, 0 if never. */
    fun lastRequestAt(): Long = store.decodeLong(KEY_LAST_REQUEST, 0L)

    /** Records that usage access is being asked for now. */
    fun markRequested() {
        store.encode(KEY_LAST_REQUEST, System.currentTimeMillis())
    }

    companion object {
        private const val STORE_ID = "usage_stats"
        private const val KEY_LAST_REQUEST = "last_request_at"
        private const val DAY_MS = 24L * 60 * 60 * 1000
        private val instance = UsageStats()

        @JvmStatic
        fun getInstance(): UsageStats = instance
    }
}
