package app.ads.sdk.core.startup

import app.ads.sdk.config.AdInitConfig

/** When the ad SDK's start began and ended in this run, and the config it started with. */
object StartupInfo {
    class Info(val startTime: Long) {
        @Volatile
        var doneTime: Long = 0L
        @Volatile
        var config: AdInitConfig? = null
    }

    private val info = Info(System.currentTimeMillis())

    @JvmStatic
    fun getInfo(): Info = info

    @JvmStatic
    fun bind(config: AdInitConfig) {
        info.config = config
    }

    @JvmStatic
    fun markDone() {
        info.doneTime = System.currentTimeMillis()
    }
}
