/*
 * Wraps android.util.Log so each level writes only while the SharedHolder instance reports
 * enabled. Each level method checks tag and msg first, then reads the flag on every call, so a
 * change to it applies to the next message. The static helpers forward to the matching level
 * method and only decide whether the throwable is kept.
 */
package app.binding.holder.hash;

import app.binding.holder.SharedHolder;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

public final class Logger {

    public static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    // mask 含 4 时 throwable 取默认值 null
    public static void warnDefault(Logger logger, String tag, String msg, Throwable throwable, int mask, Object marker) {
        // Only bit 4 of mask is read: mask 4 or 5 drops the throwable, mask 3 keeps it; marker is
        // not read.
        logger.warn(tag, msg, (mask & 4) != 0 ? null : throwable);
    }

    /**
     * Same mask rule as warnDefault, routed to verbose; the other helpers below differ only in the
     * level they call.
     */
    public static void verboseDefault(Logger logger, String tag, String msg, Throwable throwable, int mask, Object marker) {
        logger.verbose(tag, msg, (mask & 4) != 0 ? null : throwable);
    }

    public static void errorDefault(Logger logger, String tag, String msg, Throwable throwable, int mask, Object marker) {
        logger.error(tag, msg, (mask & 4) != 0 ? null : throwable);
    }

    public static void debugDefault(Logger logger, String tag, String msg, Throwable throwable, int mask, Object marker) {
        logger.debug(tag, msg, (mask & 4) != 0 ? null : throwable);
    }

    public static void infoDefault(Logger logger, String tag, String msg, Throwable throwable, int mask, Object marker) {
        logger.info(tag, msg, (mask & 4) != 0 ? null : throwable);
    }

    /**
     * Null checks run before the enabled test, so a null tag or msg is rejected even while logging
     * is off.
     */
    public final void info(String tag, String msg, Throwable throwable) {
        Preconditions.checkParameterNotNull(tag, StringDecoder.decode(new byte[] {}, 200));
        Preconditions.checkParameterNotNull(msg, StringDecoder.decode(new byte[] {}, 114));
        if (SharedHolder.getInstance().isEnabled()) {
            // A null throwable, as the helpers pass when bit 4 is set, logs the message with no
            // stack trace.
            android.util.Log.i(tag, msg, throwable);
        }
    }

    public final void warn(String tag, String msg, Throwable throwable) {
        Preconditions.checkParameterNotNull(tag, StringDecoder.decode(new byte[] {}, 70));
        Preconditions.checkParameterNotNull(msg, TextDecoder.decode(new byte[] {}, 25));
        if (SharedHolder.getInstance().isEnabled()) {
            android.util.Log.w(tag, msg, throwable);
        }
    }

    public final void debug(String tag, String msg, Throwable throwable) {
        Preconditions.checkParameterNotNull(tag, StringDecoder.decode(new byte[] {}, 128));
        Preconditions.checkParameterNotNull(msg, TextDecoder.decode(new byte[] {}, 37));
        if (SharedHolder.getInstance().isEnabled()) {
            android.util.Log.d(tag, msg, throwable);
        }
    }

    /**
     * Errors are gated by the same flag, so even they are silent while logging is disabled.
     */
    public final void error(String tag, String msg, Throwable throwable) {
        Preconditions.checkParameterNotNull(tag, StringDecoder.decode(new byte[] {}, 71));
        Preconditions.checkParameterNotNull(msg, TextDecoder.decode(new byte[] {}, 169));
        if (SharedHolder.getInstance().isEnabled()) {
            android.util.Log.e(tag, msg, throwable);
        }
    }

    public final void verbose(String tag, String msg, Throwable throwable) {
        Preconditions.checkParameterNotNull(tag, TextDecoder.decode(new byte[] {}, 126));
        Preconditions.checkParameterNotNull(msg, TextDecoder.decode(new byte[] {}, 132));
        if (SharedHolder.getInstance().isEnabled()) {
            android.util.Log.v(tag, msg, throwable);
        }
    }
}
