package app.tracking.core.state.flow

/** The tracked user flow in progress, if any; no flow is started in this build. */
object FlowInfo {
    private var current: String? = null
    private var finished = false

    fun current(): String? = current

    fun isFinished(): Boolean = finished
}
