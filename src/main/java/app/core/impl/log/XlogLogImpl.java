/*
 * Sets up the Xlog native logger and forwards the app's log calls to it. The constructor loads two
 * native libraries, and start() must then run before any log call: it opens the file appender and
 * registers a foreground observer. log() builds one message string, with any throwable's stack
 * trace appended, and sends it to the Xlog call that matches the priority. When the app leaves the
 * foreground, buffered log output is flushed to disk synchronously so that pending lines are not
 * lost.
 */
package app.core.impl.log;

import core.remote.sync.model.OnceConsumer;
import app.core.base.diagnostics.logging.LogBackend;
import app.core.base.diagnostics.logging.LogTree;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import app.main.core.ActivityTracker;
import app.util.strings.builder.TextBuilder;

import android.content.Context;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;
import com.strings.codec.StringDecoder;

import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;

import java.io.File;

public final class XlogLogImpl implements LogBackend {
    public static final Companion companion = new Companion(null);
    public static final String logTag = StringDecoder.decode(new byte[]{}, 252);

    public XlogLogImpl() {
        // Both native libraries load at construction. A missing library therefore fails here with
        // UnsatisfiedLinkError, before initXlog() calls into Xlog.
        System.loadLibrary(StringDecoder.decode(new byte[]{}, 72));
        System.loadLibrary(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 33));
    }

    private final void initXlog() {
        File externalCacheDir;
        Xlog.XLogConfig xLogConfig = new Xlog.XLogConfig();
        Context context = AppHolder.INSTANCE.getContext();
        int i = 0;
        externalCacheDir = context.getExternalCacheDir();
        // External storage can be unavailable, so the log folder falls back to the internal cache
        // dir. The folder itself is a fixed subdirectory under whichever dir was picked.
        if (externalCacheDir == null) {
            externalCacheDir = context.getCacheDir();
        }
        File file = new File(externalCacheDir, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 113));
        String strNamePrefix = LogTree.companion.getLogSettings().getNamePrefix();
        // i is never changed, so mode, compression mode, compression level, cache days and level
        // are all passed as zero.
        xLogConfig.mode = i;
        xLogConfig.logdir = file.getAbsolutePath();
        xLogConfig.nameprefix = strNamePrefix;
        xLogConfig.compressmode = i;
        xLogConfig.compresslevel = i;
        xLogConfig.cachedir = "";
        xLogConfig.cachedays = i;
        xLogConfig.level = i;
        Xlog xlog = new Xlog();
        // 10080 * 60 evaluates to 604800, which is passed as the maximum alive time.
        xlog.setMaxAliveTime(0L, 10080 * 60);
        Log.setLogImp(xlog);
        Log.setConsoleLogOpen(LogTree.companion.getLogSettings().isEnabled());
        Log.appenderOpen(xLogConfig.level, xLogConfig.mode, xLogConfig.cachedir, xLogConfig.logdir, xLogConfig.nameprefix, xLogConfig.cachedays);
    }

    private static final void onForegroundChanged(Boolean foreground) {
        // Only the switch to background (false) triggers a flush; returning to the foreground does
        // nothing.
        if (!foreground.booleanValue()) {
            Log.appenderFlushSync(false);
        }
    }

    public final void start() {
        initXlog();
        ActivityTracker.getInstance().getForeground().observeForever(new OnceConsumer<Boolean>(foreground -> onForegroundChanged(foreground))::accept);
    }

    @Override
    public void log(int priority, String tag, String msg, Throwable tr) {
        Preconditions.checkNotNullParameter(tag, com.strings.codec.StringDecoder.decode(new byte[]{}, 104));
        Preconditions.checkNotNullParameter(msg, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 72));
        String str = msg;
        // With a throwable, the message becomes msg, then a separator, then the full stack trace
        // text, all sent as one entry.
        if (tr != null) {
            str = TextBuilder.of(str).append(com.strings.codec.StringDecoder.decode(new byte[]{}, 67)).append(android.util.Log.getStackTraceString(tr)).toString();
        }
        if (priority == 2) {
            Log.v(tag, str);
        } else if (priority == 3) {
            Log.d(tag, str);
        } else if (priority == 5) {
            Log.w(tag, str);
        } else if (priority != 6) {
            Log.i(tag, str);
        } else {
            Log.e(tag, str);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }
    }
}
