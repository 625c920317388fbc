package app.ui.common.observer

// Runs the block and only logs a failure instead of passing it on.
suspend fun LauncherLaunchCoroutine(block: suspend () -> Unit) {
    runCatching { block() }.onFailure { it.printStackTrace() }
}
