package app.ads.sdk.core.stats

/** The ad SDK's statistics holder; AdConfigSource only keeps a handle on it. */
object StatsCenter
