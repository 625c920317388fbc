package app.ads.sdk.core.trace

import app.common.lib.core.util.log.Logs
import java.util.concurrent.ConcurrentHashMap

/** Times the ad SDK's start: when each step happened in this run, and how long the config step took. */
object InitTracer {
    private val steps = ConcurrentHashMap<String, Long>()

    private fun mark(step: String): Long {
        val now = System.currentTimeMillis()
        steps[step] = now
        return now
    }

    @JvmStatic
    fun stepTime(step: String): Long = steps[step] ?: 0L

    @JvmStatic
    fun begin() {
        mark("begin")
    }

    @JvmStatic
    fun end() {
        Logs.debug("ad sdk config took " + (mark("end") - stepTime("begin")) + " ms")
    }

    @JvmStatic
    fun onTasksScheduled() {
        mark("tasks")
    }

    @JvmStatic
    fun onRecordUpdated() {
        mark("record")
    }
}
