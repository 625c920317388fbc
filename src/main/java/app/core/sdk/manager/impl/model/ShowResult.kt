package app.core.sdk.manager.impl.model

import app.core.sdk.manager.impl.model.state.ShowState

/** Result of a placement show for one placement id. */
class ShowResult(private val placement: String, private val state: ShowState) {
    fun state(): ShowState = state
}
