/*
 * Works out the name of the process the code runs in, and whether that is the app's main process.
 * getProcessName tries three sources in turn and takes the first non-empty answer: a static method
 * found by reflection, a small file read byte by byte, and the ActivityManager list of running
 * processes matched on the current pid. Each source returns "" instead of throwing when it fails,
 * which is what lets the chain fall through. The service name, file path, class name, method name
 * and charset are each produced by a decoder at call time rather than held as literals.
 */
package app.assets.crypto;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.strings.codec.StringDecoder;

import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.List;

public final class ProcessUtil {

    private ProcessUtil() {
    }

    /**
     * Looks up the process with the given pid in the running-process list, returning "" when the
     * list is null or no entry matches.
     */
    public static String getProcessNameByPid(Context context, int pid) {
        final String serviceName = StringDecoder.decode(new byte[]{}, 120);
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(serviceName);
        final List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();
        if (processInfoList != null) {
            for (final ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
                if (processInfo.pid == pid) {
                    return processInfo.processName;
                }
            }
        }
        return "";
    }

    private static String readProcessNameFromFile() {
        final String name = StringDecoder.decode(new byte[]{}, 46);
        // Caps the name at 256 bytes, so longer content is cut off.
        final int maxLength = 256;
        FileInputStream input = null;
        String param = "";
        try {
            input = new FileInputStream(name);
            byte[] buffer = new byte[maxLength];
            int low;
            int length = 0;
            // read byte by byte until a zero byte, end of stream or the buffer is full
            while ((low = input.read()) > 0 && length < maxLength) {
                // read returns 1..255 for data bytes, so the narrowing cast restores the original
                // signed byte; for example, 200 becomes -56.
                buffer[length] = (byte) low;
                length++;
            }

            // When nothing was read, no String is built and "" is returned, so getProcessName
            // moves on to its next source.
            if (length > 0) {
                final String charset = StringDecoder.decode(new byte[]{}, 254);
                param = new String(buffer, 0, length, charset);
            }
        } catch (Throwable e) {
            // Any failure, including a missing file or an unknown charset, is printed and leaves
            // param as "".
            e.printStackTrace();
        } finally {
            try {
                input.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return param;
    }


    private static String getCurrentProcessName(Context context) {
        final String nullProcess = "";
        // Does the same lookup as getProcessNameByPid, but for this process's own pid, and takes
        // the service name from a different decoder.
        int pid = android.os.Process.myPid();
        final String buildClass = app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 214);
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(buildClass);
        final List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();
        if (processInfoList != null) {
            for (final ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
                if (processInfo.pid == pid) {
                    return processInfo.processName;
                }
            }
        }
        return nullProcess;

    }

    // tries reflection first, then the file, then the running process list
    public static String getProcessName(Context context) {
        // Each later step runs only when the previous one returned an empty string, so a later
        // source never replaces an earlier non-empty result.
        String name = getProcessNameViaReflection(context);
        if (name.isEmpty()) {
            name = readProcessNameFromFile();
            if (name.isEmpty()) {
                name = getCurrentProcessName(context);
            }
        }
        return name;
    }

    private static String getProcessNameViaReflection(Context context) {
        final String className = StringDecoder.decode(new byte[]{}, 242);
        Class<?> targetClass;
        try {
            final ClassLoader classLoader = Application.class.getClassLoader();
            // Passing false loads the class without running its static initializers, and
            // Application's class loader is used so that framework classes resolve.
            targetClass = Class.forName(className, false, classLoader);
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
        final String methodName = StringDecoder.decode(new byte[]{}, 168);
        try {
            Method declaredMethod = targetClass.getDeclaredMethod(methodName);
            // setAccessible allows a non-public method to be called, and invoke(null) works only
            // because the method is static and takes no arguments.
            declaredMethod.setAccessible(true);

            Object invoked = declaredMethod.invoke(null);
            // A null or non-String result falls through to the empty-string return.
            if (invoked instanceof String) {
                String processName = (String) invoked;
                return processName;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // fail
        return "";
    }

    public static boolean isMainProcess(Context context) {
        final String packageName = context.getPackageName();
        final String processName = getProcessName(context);
        // Requires an exact match, so a secondary process such as "a.b:worker" under package "a.b"
        // gives false; the length check rejects an empty name.
        return (packageName.equals(processName)) && (processName.length() > 0);
    }


}
