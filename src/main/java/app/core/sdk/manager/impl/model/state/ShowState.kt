package app.core.sdk.manager.impl.model.state

/** Outcome of showing a placement. */
enum class ShowState {
    COMPLETED,
    DISMISSED,
    FAILED
}
