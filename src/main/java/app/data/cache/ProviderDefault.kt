/*
 * Returns the tag logger that Logger.getLogger gives for a decoded tag, asking again on every
 * call.
 */
package app.data.cache

import app.binding.core.common.util.logging.Logger
import com.strings.codec.StringDecoder

object ProviderDefault : () -> Logger.TagLogger {
    override fun invoke(): Logger.TagLogger = Logger.getLogger(StringDecoder.decode(byteArrayOf(), 242))
}
