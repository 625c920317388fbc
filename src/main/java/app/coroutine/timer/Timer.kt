package app.coroutine.timer

/**
 * A repeating callback: startCoroutine() calls callback every interval milliseconds until its
 * coroutine is cancelled.
 */
class Timer(val interval: Long, val callback: () -> Unit)
