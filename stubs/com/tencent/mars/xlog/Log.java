// Stand-in for Tencent Mars XLog's com.tencent.mars.xlog.Log (not served; its native library
// can't load on the JVM). Hands each line to the LogImp set by setLogImp (the Xlog stand-in, which
// writes plain text files) and, while the console log is open, to android.util.Log too.
package com.tencent.mars.xlog;

public class Log {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;

    /** What Log hands its lines to. */
    public interface LogImp {
        void appenderOpen(int level, int mode, String cacheDir, String logDir, String nameprefix, int cacheDays);

        void write(int level, String tag, String msg);

        void appenderFlush(boolean isSync);
    }

    private static LogImp logImp;
    private static boolean consoleLogOpen;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static LogImp getImpl() {
        return logImp;
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }

    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String nameprefix, int cacheDays) {
        if (logImp != null) {
            logImp.appenderOpen(level, mode, cacheDir, logDir, nameprefix, cacheDays);
        }
    }

    public static void appenderFlushSync(boolean isSync) {
        if (logImp != null) {
            logImp.appenderFlush(isSync);
        }
    }

    public static void v(String tag, String msg) {
        print(LEVEL_VERBOSE, android.util.Log.VERBOSE, tag, msg);
    }

    public static void d(String tag, String msg) {
        print(LEVEL_DEBUG, android.util.Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        print(LEVEL_INFO, android.util.Log.INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        print(LEVEL_WARNING, android.util.Log.WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        print(LEVEL_ERROR, android.util.Log.ERROR, tag, msg);
    }

    private static void print(int level, int priority, String tag, String msg) {
        if (logImp != null) {
            logImp.write(level, tag, msg == null ? "" : msg);
        }
        if (consoleLogOpen) {
            android.util.Log.println(priority, tag, msg == null ? "" : msg);
        }
    }
}
