package app.common.lib.config.keys

/**
 * Keys of the three counters that the debug info page (DebugInfoFragment) shows. The names are chosen here: no line
 * of the tree names them.
 */
object PrefKeys {
    fun primaryCounterKey(): String = "counter_primary"

    fun secondaryCounterKey(): String = "counter_secondary"

    fun tertiaryCounterKey(): String = "counter_tertiary"
}
