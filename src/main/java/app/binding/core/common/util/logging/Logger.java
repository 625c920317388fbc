/*
 * Routes app log calls to LogWriter backends obtained from LogTree, with one TagLogger per tag.
 * Static wrappers build a message, usually from a decoded format string plus the caller's tag and
 * text. They pass it to the logger returned by currentLogger(), which is created lazily through
 * setTag when none has been set. Each TagLogger method forwards to one of the backend's verbose,
 * debug, info, warn or error calls, and the pairing follows the code rather than the method names.
 * Tags are trimmed and memoised in tagCache, and getCachedLogger keeps one TagLogger per trimmed
 * tag in loggerCache.
 */
package app.binding.core.common.util.logging;

import app.util.text.codec.impl.TextDecoder;
import app.core.base.diagnostics.logging.LogTree;
import app.core.base.diagnostics.logging.LogWriter;

import android.text.TextUtils;

import com.strings.codec.StringDecoder;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.HashMap;

public class Logger {

    /**
     * Logger used by every static wrapper. It is replaced only by setTag, or by setLogger with a
     * non-null argument.
     */
    private static TagLogger currentLogger;
    /**
     * Holds one TagLogger per trimmed tag and is filled by getCachedLogger. Writes to it happen
     * while holding its own monitor.
     */
    private static HashMap<String, TagLogger> loggerCache = new HashMap<>(32);
    /**
     * Maps a raw tag to its trimmed form so trim runs once per distinct raw tag. An entry whose
     * trimmed value is empty is recomputed on every call.
     */
    private static HashMap<String, String> tagCache = new HashMap<>(32);

    /**
     * Pairs a tag with a LogWriter that LogTree creates for it. The level a call reaches depends
     * on which backend method its chain finally invokes.
     */
    public static class TagLogger {

        private final LogWriter backend;
        private final String tag;

        private TagLogger(String tag) {
            this.tag = tag;
            this.backend = LogTree.getInstance().createTagged(tag);
        }

        public static String getTag(TagLogger logger) {
            return logger.tag;
        }

        /**
         * Reaches backend.verbose with an empty per-call tag, going through verboseTagged and
         * debugThrowable.
         */
        public void verboseMessage(String format) {
            verboseTagged("", format);
        }

        /**
         * Reaches backend.warn, going through infoPair and traceThrowable.
         */
        public void infoMessage(String format) {
            infoPair("", format);
        }

        /**
         * Reaches backend.debug, going through warnPair and verboseThrowableTagged.
         */
        public void warnMessage(String format) {
            warnPair("", format);
        }

        public void errorMessage(String format) {
            errorPair("", format);
        }

        public void verboseTagged(String tag, String format) {
            debugThrowable(tag, format, null);
        }

        public void debugThrowable(String tag, String message, Throwable throwable) {
            this.backend.verbose(tag, message, throwable);
        }

        public void infoPair(String tag, String format) {
            traceThrowable(tag, format, null);
        }

        public void traceThrowable(String tag, String message, Throwable throwable) {
            this.backend.warn(tag, message, throwable);
        }

        public void warnPair(String tag, String format) {
            verboseThrowableTagged(tag, format, null);
        }

        public void verboseThrowableTagged(String tag, String message, Throwable throwable) {
            this.backend.debug(tag, message, throwable);
        }

        public void errorPair(String tag, String format) {
            errorWithThrowable(tag, format, null);
        }

        public void errorWithThrowable(String tag, String message, Throwable throwable) {
            this.backend.error(tag, message, throwable);
        }

        /**
         * Reaches backend.info, going through warnTagged and warnWithThrowable.
         */
        public void noticeMessage(String format) {
            warnTagged("", format);
        }

        public void warnTagged(String tag, String format) {
            warnWithThrowable(tag, format, null);
        }

        public void warnWithThrowable(String tag, String message, Throwable throwable) {
            this.backend.info(tag, message, throwable);
        }

        /**
         * Each of the five formatting methods below applies String.format and then logs through
         * verboseMessage, so all of them land at backend.verbose whatever their name. A mismatch
         * between format and arguments throws an IllegalFormatException before anything is logged.
         */
        public void verboseFormat(String format, Object... args) {
            verboseMessage(String.format(format, args));
        }

        public void debugFormat(String format, Object... args) {
            verboseMessage(String.format(format, args));
        }

        public void warnFormat(String format, Object... args) {
            verboseMessage(String.format(format, args));
        }

        public void errorFormat(String format, Object... args) {
            verboseMessage(String.format(format, args));
        }

        public void infoFormat(String format, Object... args) {
            verboseMessage(String.format(format, args));
        }

        /**
         * Unlike the other format methods, this one passes the Throwable object itself to
         * backend.error, with an empty tag.
         */
        public void exceptionFormat(Throwable throwable, String format, Object... args) {
            String message = String.format(format, args);
            this.backend.error("", message, throwable);
        }

    }

    /**
     * Always returns 0, because printlnToBuffer ignores its arguments.
     */
    public static int println(int i, String str, String str2) {
        return printlnToBuffer(0, i, str, str2);
    }

    @Deprecated
    public static int debugAlt(String str, String str2) {
        // The decoded format string is filled with str and str2. Every int-returning wrapper here
        // returns a fixed 0.
        currentLogger().debugFormat(StringDecoder.decode(new byte[]{}, 9), str, str2);
        return 0;
    }

    public static int logVerbose(String tag, String msg) {
        currentLogger().verboseFormat(TextDecoder.decode(new byte[]{}, 170), tag, msg);
        return 0;
    }

    @Deprecated
    public static int debug(String str, String str2) {
        currentLogger().verboseFormat(TextDecoder.decode(new byte[]{}, 236), str, str2);
        return 0;
    }

    @Deprecated
    public static int infoLegacy(String tag, String msg) {
        currentLogger().infoFormat(TextDecoder.decode(new byte[]{}, 83), tag, msg);
        return 0;
    }

    /**
     * Passes the decoded string as the tag and the caller's tag as the message, so tr reaches
     * backend.warn as a Throwable rather than as text.
     */
    public static int logError(String tag, Throwable tr) {
        currentLogger().traceThrowable(StringDecoder.decode(new byte[]{}, 112), tag, tr);
        return 0;
    }

    @Deprecated
    public static int errorLegacy(String str, String str2) {
        currentLogger().errorFormat(TextDecoder.decode(new byte[]{}, 88), str, str2);
        return 0;
    }

    @Deprecated
    public static int warn(String str, String str2) {
        currentLogger().warnFormat(StringDecoder.decode(new byte[]{}, 178), str, str2);
        return 0;
    }

    /**
     * The throwable is folded into the message as tr.toString(), which gives its class name and
     * message but no stack trace. A null tr appends the text null.
     */
    public static int error(String tag, String msg, Throwable tr) {
        currentLogger().debugFormat(TextDecoder.decode(new byte[]{}, 27), tag, msg + "\n" + tr);
        return 0;
    }

    public static int errorCause(String tag, String msg, Throwable tr) {
        currentLogger().errorFormat(TextDecoder.decode(new byte[]{}, 161), tag, msg + "\n" + tr);
        return 0;
    }

    public static int warnThrowable(String tag, String msg, Throwable tr) {
        currentLogger().warnFormat(TextDecoder.decode(new byte[]{}, 24), tag, msg + "\n" + tr);
        return 0;
    }

    public static int failThrowable(String str, String str2, Throwable th) {
        currentLogger().errorFormat(StringDecoder.decode(new byte[]{}, 140), str, str2 + "\n" + th);
        return 0;
    }

    public static int errorThrowable(String tag, String msg, Throwable th) {
        // Goes through infoFormat, so like the other format calls it ends at backend.verbose.
        currentLogger().infoFormat(StringDecoder.decode(new byte[]{}, 109), tag, msg + "\n" + th);
        return 0;
    }

    public static int fatalThrowable(String tag, String msg, Throwable tr) {
        currentLogger().errorFormat(StringDecoder.decode(new byte[]{}, 240), tag, msg + "\n" + tr);
        return 0;
    }

    /**
     * Among the static wrappers, this is the only one that hands a Throwable object on to the
     * backend at error level.
     */
    public static void exception(Throwable e, String str, Object... objArr) {
        currentLogger().exceptionFormat(e, str, objArr);
    }

    /**
     * Ends at backend.debug, going through warnMessage.
     */
    public static void wtf(String str) {
        currentLogger().warnMessage(str);
    }

    public static void trace(String str) {
        currentLogger().verboseMessage(str);
    }

    public static void severe(String str) {
        currentLogger().errorMessage(str);
    }

    public static void notice(String str) {
        currentLogger().noticeMessage(str);
    }

    public static void info(String str) {
        currentLogger().infoMessage(str);
    }

    /**
     * Replaces the logger when none exists, or when the trimmed name is non-empty and differs from
     * the current tag. For example, with current tag App, setTag(" App ") and setTag("") keep it,
     * while setTag("Net") replaces it. With no current logger, even an empty name creates one.
     */
    public static synchronized void setTag(String name) {
        String trimmed = trimTag(name);
        if (currentLogger == null || !TagLogger.getTag(currentLogger).equals(trimmed) && !TextUtils.isEmpty(trimmed)) {
            currentLogger = new TagLogger(trimmed);
        }
    }

    /**
     * Null is ignored, so currentLogger never returns to null once set. The passed logger is not
     * added to loggerCache.
     */
    public synchronized static void setLogger(TagLogger tagLogger) {
        if (tagLogger != null) {
            currentLogger = tagLogger;
        }
    }

    public static TagLogger getLogger(String tag) {
        return getCachedLogger(tag);
    }

    // Returns an empty string when the cause chain contains an UnknownHostException.
    public static String stackTraceToString(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        // The check covers the top-level throwable and each getCause() link until the chain ends
        // in null.
        Throwable next = throwable;
        while (next != null) {
            if (next instanceof UnknownHostException) {
                return "";
            }
            next = next.getCause();
        }
        // printStackTrace writes the trace and each cause into the StringWriter. The writer is
        // flushed before the text is read back.
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        return stringWriter.toString();
    }

    private static String trimTag(String tag) {
        // Null and empty input both map to "" without touching the cache.
        if (TextUtils.isEmpty(tag)) {
            return "";
        }
        String cached = tagCache.get(tag);
        // On a miss, or when the stored value is empty (a tag of only spaces trims to ""), the
        // trim is recomputed and the entry overwritten.
        if (TextUtils.isEmpty(cached)) {
            synchronized (tagCache) {
                cached = tag.trim();
                tagCache.put(tag, cached);
            }
        }
        return cached;
    }

    public static TagLogger getCachedLogger(String tag) {
        // Trimming first means " Net " and "Net" share one TagLogger.
        String trimmedTag = trimTag(tag);
        TagLogger logger = loggerCache.get(trimmedTag);
        if (logger != null) {
            return logger;
        }
        // The second lookup inside the lock stops two threads that both missed from each creating
        // and storing a logger for the same tag.
        synchronized (loggerCache) {
            logger = loggerCache.get(trimmedTag);
            if (logger != null) {
                return logger;
            }
            logger = new TagLogger(trimmedTag);
            loggerCache.put(trimmedTag, logger);
        }
        return logger;
    }

    private Logger() {
    }

    /**
     * Reads the field once into a local. When it is null, setTag installs a logger for a decoded
     * default tag, and because no logger exists at that point setTag always creates one.
     */
    public static TagLogger currentLogger() {
        TagLogger logger = currentLogger;
        if (logger == null) {
            setTag(StringDecoder.decode(new byte[]{}, 90));
            logger = currentLogger;
        }
        return logger;
    }

    /**
     * Reports every tag and level as loggable, and nothing else in this class consults it.
     */
    public static boolean isLoggable(String str, int i) {
        return true;
    }

    /**
     * Ignores all four arguments and returns 0.
     */
    public static int printlnToBuffer(int i, int i2, String str, String str2) {
        return 0;
    }
}
