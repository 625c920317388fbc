package app.data.cache

import app.data.core.common.lifecycle.observe.LocationGroup

object LogAndNavigateHome : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        CacheStore.homeBus().Il1i1IIl1IL(LocationGroup.NamedHolder(com.strings.codec.StringDecoder.decode(byteArrayOf(), 61)))
    }
}
