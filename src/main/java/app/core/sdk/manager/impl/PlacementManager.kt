package app.core.sdk.manager.impl

import app.core.sdk.manager.impl.model.ShowResult
import app.core.sdk.manager.impl.model.state.ShowState

/**
 * Placements ready to show, counted per placement id. Nothing is loaded in this build, so a show
 * request for a placement without a ready item ends as [ShowState.FAILED] at once.
 */
class PlacementManager private constructor() {
    private val ready = HashMap<String, Int>()

    @Synchronized
    fun availableCount(placement: String): Int = ready[placement] ?: 0

    fun showWithTimeout(placement: String, timeoutMs: Long, callback: (ShowResult) -> Unit) {
        val state = synchronized(this) {
            val count = ready[placement] ?: 0
            if (count > 0) {
                ready[placement] = count - 1
                ShowState.COMPLETED
            } else {
                ShowState.FAILED
            }
        }
        callback(ShowResult(placement, state))
    }

    companion object {
        private val instance = PlacementManager()

        @JvmStatic
        fun getInstance(): PlacementManager = instance
    }
}
