package app.ads.sdk.config.holder

import app.ads.sdk.config.AdInitConfig

/** The ad SDK's current config, for the SDK's parts that have no AdConfigSource at hand. */
object ConfigHolder {
    @Volatile
    private var config: AdInitConfig? = null

    @JvmStatic
    fun set(config: AdInitConfig) {
        this.config = config
    }
}
