/*
 * Records uncaught exceptions to a log file and then ends the process. install swaps the thread
 * default uncaught-exception handler for uncaughtHandler and remembers the previous one.
 * handleUncaught then has saveCrashLog write a file, starting with buildReport's device and
 * package summary and followed by the stack trace. It then logs the throwable, hands it to the
 * previous handler and kills the process. The static installed and defaultHandler fields are
 * shared state that install sets once.
 */
package com.app.core.util;

import com.strings.codec.StringDecoder;
import app.util.strings.builder.TextBuilder;

import app.lifecycle.AppHolder;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import app.core.text.codec.cipher.StringCipher;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 *
 * 异常处理
 *
 */
public final class CrashHandler {

    /**
     * Single shared instance; the constructor is private, and handleUncaught reaches saveCrashLog
     * through it.
     */
    public static final CrashHandler INSTANCE = new CrashHandler();

    private static final String logTag = StringCipher.decode(new byte[]{}, 13);
    /** Default crash handler set before install (for chained handling) */
    private static Thread.UncaughtExceptionHandler defaultHandler;
    /** Prevent duplicate registration */
    private static boolean installed = false;

    /**
     * Lambda registered by install; it forwards every uncaught throwable, with its thread, to
     * handleUncaught.
     */
    private static final Thread.UncaughtExceptionHandler uncaughtHandler = (thread, ex) -> handleUncaught(thread, ex);

    private CrashHandler (){

    }

    /**
     *保存崩溃日志
     */
    private final boolean saveCrashLog(Thread thread, Throwable throwable) throws IOException {
        File dir;
        PrintWriter pw = null;
        BufferedWriter bw = null;
        // Current time formatted with a decoded pattern and the default locale; it becomes part of
        // the log file name, so crashes with different formatted times go to different files.
        var dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, 200), Locale.getDefault()).format(new Date());
        //计算日志目录
        if (Intrinsics.areEqual(StringDecoder.decode(new byte[]{}, 166), Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {

            // The directory sits under the app's external files dir when the storage state equals
            // a decoded constant or external storage is not removable; otherwise it sits under the
            // internal files dir.
            dir = new File(AppHolder.instance.getApplication().getExternalFilesDir(""), StringCipher.decode(new byte[]{}, 49));
        } else {
            dir = new File(AppHolder.instance.getApplication().getFilesDir(), StringCipher.decode(new byte[]{}, 68));
        }
        // The mkdirs result is not checked; if the directory cannot be made, opening the writer
        // below throws and the method returns false.
        if (!dir.exists()) dir.mkdirs();

        StringBuilder fileName = new StringBuilder().append(StringCipher.decode(new byte[]{}, 43)).append(dateFormat);
        // The file name is a decoded prefix, then the timestamp, then a decoded suffix appended by
        // TextBuilder.
        File crashLogFile = new File(dir, TextBuilder.appendDecoded(new byte[]{}, 121, fileName));
        Logger.instance.logVerbose(StringCipher.decode(new byte[]{}, 133),  StringDecoder.decode(new byte[]{}, 7) + crashLogFile);

        try
        {
            // Opened in append mode, so a second crash with the same formatted time adds to the
            // existing file instead of replacing it.
            bw = new BufferedWriter(new FileWriter(crashLogFile, true));
            pw = new PrintWriter(bw);
            // The summary from buildReport is written first, then the stack trace, then a decoded
            // trailer.
            pw.print(buildReport());
            throwable.printStackTrace(pw);
            pw.write(StringDecoder.decode(new byte[]{}, 10));
            return true;

        }catch (Exception e) {
            // Any failure while building the report or writing, including a failed package lookup
            // in buildReport, is printed and leads to false; an IOException from close in the
            // finally block is not caught here and reaches the caller.
            e.printStackTrace();
        } finally{
            if (bw != null) bw.close();
            if (pw != null) pw.close();
        }
        return false;
    }
    /** Build device + app + timestamp summary */
    private final String buildReport() throws PackageManager.NameNotFoundException {
        // Looks up this app's own package info with flag value 1; its versionCode and versionName
        // feed the report, and NameNotFoundException propagates to saveCrashLog.
        var info = AppHolder.instance.getApplication().getPackageManager().getPackageInfo(AppHolder.instance.getApplication().getPackageName(), 1);
        // Each Build or package field sits between decoded labels and separators, and the report
        // ends with the current date formatted by DateUtil.
        StringBuilder report = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 0)).append(Build.MODEL).append(StringDecoder.decode(new byte[]{}, 3))
                .append(StringDecoder.decode(new byte[]{}, 244)).append(Build.MANUFACTURER).append(StringCipher.decode(new byte[]{}, 241))
                .append(StringDecoder.decode(new byte[]{}, 182)).append(Build.VERSION.RELEASE).append(StringDecoder.decode(new byte[]{}, 48))
                .append(Build.VERSION.SDK_INT).append(StringCipher.decode(new byte[]{}, 3))
                .append(StringDecoder.decode(new byte[]{}, 217)).append(info.versionCode).append(StringCipher.decode(new byte[]{}, 13))
                .append(StringCipher.decode(new byte[]{}, 79)).append(info.versionName).append(StringDecoder.decode(new byte[]{}, 195))
                .append(StringDecoder.decode(new byte[]{}, 104))
                .append(DateUtil.INSTANCE.formatDate(new Date(), StringDecoder.decode(new byte[]{}, 32)));

        String res = TextBuilder.appendDecoded(new byte[]{}, 196, report);
        return res;
    }

    /** Register global crash handler (idempotent) */
    public final void install() {
        // This guard makes repeated calls no-ops, so the previous handler is captured only once
        // and uncaughtHandler never chains to itself.
        if (installed) return;
        installed = true;
        // The old handler has to be saved before it is replaced so that handleUncaught can pass
        // the crash on.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler);
    }
    private static final void handleUncaught (Thread thread, Throwable throwable){
        try {
            // The log is written before anything else so the file exists even if later steps fail;
            // its boolean result is ignored.
            INSTANCE.saveCrashLog(thread, throwable);
            try {
                // Failures here are swallowed so that they cannot stop the crash from reaching the
                // previous handler.
                Logger.exception(throwable, StringCipher.decode(new byte[]{}, 32));
            } catch (Exception ignored) {
                // ignore
            }
            // 交给原有的默认处理器
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, throwable);
            }
        } catch (Exception e) {
            // Exceptions from saving or from the chained handler are only printed, and termination
            // below still runs.
            e.printStackTrace();
        }
        // Killing its own pid and then exiting with status 1 ends the app even when the previous
        // handler returned or none was set.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
        throw new RuntimeException(StringCipher.decode(new byte[]{}, 172));
    }
}
