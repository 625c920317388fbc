package app.common.lib.config.keys

/**
 * Keys of the counters that the debug info page (DebugInfoFragment) and the config info list (ListFragment) show.
 * The names are chosen here: no line of the tree names them.
 */
object PrefKeys {
    fun primaryCounterKey(): String = "counter_primary"

    fun secondaryCounterKey(): String = "counter_secondary"

    fun tertiaryCounterKey(): String = "counter_tertiary"

    fun itemCounterKey(): String = "counter_item"

    fun itemTotalKey(): String = "counter_item_total"

    fun idCounterKey(): String = "counter_id"
}
