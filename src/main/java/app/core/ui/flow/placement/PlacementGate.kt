package app.core.ui.flow.placement

import android.content.Context
import app.core.sdk.manager.impl.PlacementManager
import app.core.sdk.manager.impl.model.state.ShowState

/** Shows a placement only when the manager holds a ready one. */
object PlacementGate {
    fun isAvailable(placement: String): Boolean = PlacementManager.getInstance().availableCount(placement) > 0

    fun show(context: Context, placement: String, callback: (ShowState?) -> Unit) {
        PlacementManager.getInstance().showWithTimeout(placement, 0L) { result -> callback(result.state()) }
    }
}
