package app.main.module.feature.debug

import app.core.module.feature.format.ItemListFragment2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A row of the debug info page whose subtitle is written as a Kotlin suspend function: LazyItem's computeSubtitle
 * is a Java method taking the continuation, which Kotlin does not override as a suspend function.
 */
abstract class SuspendLazyItem(title: CharSequence) : ItemListFragment2.LazyItem(title) {
    abstract suspend fun subtitle(): CharSequence?

    @Suppress("UNCHECKED_CAST")
    final override fun computeSubtitle(completion: Continuation<in CharSequence>): Any? =
        suspend { subtitle() }.startCoroutineUninterceptedOrReturn(completion as Continuation<CharSequence?>)
}
