/*
 * Turns any error into a named holder posted on the home bus; the throwable itself is ignored.
 */
package app.data.cache

import lifecycle.observe.ValueHolder as LocationGroup

object LogAndNavigateHome : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        CacheStore.homeBus().postValue(LocationGroup.NamedHolder(com.strings.codec.StringDecoder.decode(byteArrayOf(), 61)))
    }
}
