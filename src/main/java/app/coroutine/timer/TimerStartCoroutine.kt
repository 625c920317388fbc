/*
 * The loop delays before each callback, so the first call comes one interval after start.
 */
package app.coroutine.timer

import kotlinx.coroutines.delay

// 每隔 interval 毫秒执行一次回调，直到协程被取消
suspend fun Timer.startCoroutine() {
    while (true) {
        delay(interval)
        callback()
    }
}
