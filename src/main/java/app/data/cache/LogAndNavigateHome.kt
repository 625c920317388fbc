package app.data.cache

import app.data.core.common.lifecycle.observe.LocationGroup

object LogAndNavigateHome : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        CacheStore.homeBus().Il1i1IIl1IL(LocationGroup.NamedHolder(com.guard.strings.StringDecoder.decode(byteArrayOf(), 61)))
    }
}
