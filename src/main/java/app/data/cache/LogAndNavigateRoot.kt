/*
 * Turns any error into a named holder posted on the root bus, without reading the throwable.
 */
package app.data.cache

import lifecycle.observe.ValueHolder as LocationGroup
import com.strings.codec.StringDecoder

object LogAndNavigateRoot : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        CacheStore.rootBus().postValue(LocationGroup.NamedHolder(StringDecoder.decode(byteArrayOf(), 230)))
    }
}
