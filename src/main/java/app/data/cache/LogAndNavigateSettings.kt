package app.data.cache

import app.data.core.common.lifecycle.observe.LocationGroup
import com.strings.codec.StringDecoder

object LogAndNavigateSettings : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        CacheStore.settingsBus().Il1i1IIl1IL(LocationGroup.NamedHolder(StringDecoder.decode(byteArrayOf(), 49)))
    }
}
