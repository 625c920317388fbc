package app.core.sdk.log;

import android.util.Log;

import app.core.sdk.log.category.LogCategory;

/** Writes the SDK's messages to the Android log, tagged "category/tag". */
public final class Logger {
    public static final Companion Companion = new Companion();

    private Logger() {
    }

    /** Static form of {@link Companion#log$default}, as the callers that name the class call it. */
    public static void log$default(LogCategory category, String tag, String message, Throwable throwable, int mask, Object marker) {
        Companion.log$default(category, tag, message, throwable, mask, marker);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void log(LogCategory category, String tag, String message, Throwable throwable) {
            String fullTag = (category == null ? "" : category.getName()) + "/" + tag;
            if (throwable == null) {
                Log.i(fullTag, String.valueOf(message));
            } else {
                Log.i(fullTag, String.valueOf(message), throwable);
            }
        }

        /** Kotlin default-argument bridge: bit 4 of {@code mask} leaves the throwable out. */
        public static void log$default(LogCategory category, String tag, String message, Throwable throwable, int mask, Object marker) {
            Logger.Companion.log(category, tag, message, (mask & 4) != 0 ? null : throwable);
        }
    }
}
