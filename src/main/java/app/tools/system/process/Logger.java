/*
 * Wraps one tagged logger, fetched once in the static initializer, behind a singleton reached
 * through INSTANCE. Each of the four log methods rejects a null tag or message, joins the two with
 * a single space and passes the result to one severity method of the wrapped logger. getLogger
 * hands out that wrapped logger for direct use.
 */
package app.tools.system.process;

import com.strings.codec.StringDecoder;
import app.binding.core.common.util.logging.Logger.TagLogger;

import app.core.text.codec.cipher.StringCipher;

import runtime.jvm.internal.Preconditions;

public final class Logger {
    private static final TagLogger logger;
    public static final Logger INSTANCE;

    private Logger() { }

    public final void logInfo(String tag, String message) {
        Preconditions.checkNotNull(tag, StringCipher.decrypt(new byte[]{}, 95));
        Preconditions.checkNotNull(message, StringDecoder.decode(new byte[]{}, 249));
        // Tag "Net" and message "up" produce the single line "Net up"; the tag is not passed
        // separately to the wrapped logger.
        logger.infoMessage(tag + ' ' + message);
    }

    public final void logDebug(String tag, String message) {
        Preconditions.checkNotNull(tag, StringCipher.decrypt(new byte[]{}, 184));
        Preconditions.checkNotNull(message, StringCipher.decrypt(new byte[]{}, 220));
        // Despite the method name, the joined text is sent to the wrapped logger's warn method.
        logger.warnMessage(tag + ' ' + message);
    }

    public final TagLogger getLogger() {
        return logger;
    }

    public final void logVerbose(String tag, String message) {
        Preconditions.checkNotNull(tag, StringCipher.decrypt(new byte[]{}, 166));
        Preconditions.checkNotNull(message, StringCipher.decrypt(new byte[]{}, 97));
        // Verbose calls map to the wrapped logger's notice method.
        logger.noticeMessage(tag + ' ' + message);
    }

    public final void logError(String tag, String message) {
        Preconditions.checkNotNull(tag, StringDecoder.decode(new byte[]{}, 183));
        Preconditions.checkNotNull(message, StringDecoder.decode(new byte[]{}, 195));
        logger.errorMessage(tag + ' ' + message);
    }

    static {
        // Both static fields are assigned here, during class initialization, so INSTANCE and the
        // wrapped logger are set before any caller can use them.
        Logger instance = new Logger();
        INSTANCE = instance;
        logger = app.binding.core.common.util.logging.Logger.getLogger(StringCipher.decrypt(new byte[]{}, 132));
    }
}
