package app.ads.sdk.core.flags

import app.common.lib.core.storage.kv.Prefs

/** The ad SDK's switches, kept in the key-value store under their names; an unset switch has the caller's default. */
object FeatureFlags {
    @JvmStatic
    fun isEnabled(name: String, defaultValue: Boolean): Boolean = Prefs.getBoolean(name, defaultValue)
}
