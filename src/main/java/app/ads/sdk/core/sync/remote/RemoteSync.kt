package app.ads.sdk.core.sync.remote

/**
 * Refreshes the ad SDK's remote settings. The SDK's server is not part of this tree, so a refresh fetches nothing:
 * it keeps the time of the last one (at most one a minute unless forced) and says whether it ran.
 */
class RemoteSync private constructor() {
    @Volatile
    private var lastRefresh = 0L

    fun refresh(force: Boolean): Boolean {
        val now = System.currentTimeMillis()
        if (!force && now - lastRefresh < MIN_INTERVAL) {
            return false
        }
        lastRefresh = now
        return true
    }

    companion object {
        private const val MIN_INTERVAL = 60_000L
        private val instance = RemoteSync()

        @JvmStatic
        fun getInstance(): RemoteSync = instance
    }
}
