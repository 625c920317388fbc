package app.data.cache

import app.data.core.common.logging.util.Logger
import com.strings.codec.StringDecoder

object ProviderDefault : () -> Logger.TagLogger {
    override fun invoke(): Logger.TagLogger = Logger.forTag(StringDecoder.decode(byteArrayOf(), 242))
}
