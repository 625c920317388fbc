package app.ads.sdk.module.plugin

/** An ad SDK module started a little after the SDK itself. */
interface DelayedPlugin {
    fun start()
}
