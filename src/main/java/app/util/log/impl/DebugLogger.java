/*
 * Writes to logcat with a default tag fixed at construction. The outer logger's four level methods
 * pass an empty tag to the shared Printer. Every Printer level method funnels into write with the
 * matching Log priority. write joins the message with any throwable's stack trace and substitutes
 * the default tag when the given tag is null or empty.
 */
package app.util.log.impl;

import android.util.Log;

/**
 * Logcat logger bound to one tag. {@link #printer} writes with an explicit tag (an empty one
 * falls back to this logger's tag) and an optional throwable.
 */
public final class DebugLogger {
    public final String tag;
    public final Printer printer;

    public DebugLogger(String tag) {
        this.tag = tag;
        this.printer = new Printer(tag);
    }

    public void debug(String message) {
        // The empty tag makes write substitute defaultTag, which is the same string as this.tag.
        printer.debug("", message, null);
    }

    public void info(String message) {
        printer.info("", message, null);
    }

    public void warn(String message) {
        printer.warn("", message, null);
    }

    public void error(String message) {
        printer.error("", message, null);
    }

    public static final class Printer {
        private final String defaultTag;

        Printer(String defaultTag) {
            this.defaultTag = defaultTag;
        }

        /** Debug-level write, the name the battery screens use. */
        public void log(String tag, String message, Throwable error) {
            // Same as debug: both write at Log.DEBUG.
            write(Log.DEBUG, tag, message, error);
        }

        public void debug(String tag, String message, Throwable error) {
            write(Log.DEBUG, tag, message, error);
        }

        public void info(String tag, String message, Throwable error) {
            write(Log.INFO, tag, message, error);
        }

        public void warn(String tag, String message, Throwable error) {
            write(Log.WARN, tag, message, error);
        }

        public void error(String tag, String message, Throwable error) {
            write(Log.ERROR, tag, message, error);
        }

        private void write(int priority, String tag, String message, Throwable error) {
            // A null message becomes empty text. With an error, the text is the message, a
            // newline, then the full stack trace from Log.getStackTraceString.
            String text = message == null ? "" : message;
            if (error != null) {
                text = text + '\n' + Log.getStackTraceString(error);
            }
            Log.println(priority, tag == null || tag.isEmpty() ? defaultTag : tag, text);
        }
    }
}
