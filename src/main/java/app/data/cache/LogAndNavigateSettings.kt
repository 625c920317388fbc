/*
 * Turns any error into a named holder posted on the settings bus, without reading the throwable.
 */
package app.data.cache

import lifecycle.observe.ValueHolder as LocationGroup
import com.strings.codec.StringDecoder

object LogAndNavigateSettings : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        CacheStore.settingsBus().postValue(LocationGroup.NamedHolder(StringDecoder.decode(byteArrayOf(), 49)))
    }
}
