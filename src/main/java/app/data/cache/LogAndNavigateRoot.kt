package app.data.cache

import app.data.core.common.lifecycle.observe.LocationGroup
import com.strings.codec.StringDecoder

object LogAndNavigateRoot : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        CacheStore.rootBus().Il1i1IIl1IL(LocationGroup.NamedHolder(StringDecoder.decode(byteArrayOf(), 230)))
    }
}
