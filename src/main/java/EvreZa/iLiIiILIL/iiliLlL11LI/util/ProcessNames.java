package EvreZa.iLiIiILIL.iiliLlL11LI.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import app.core.text.codec.cipher.StringCipher;
import com.strings.codec.StringDecoder;

import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class ProcessNames {

    public static final ProcessNames INSTANCE = new ProcessNames();

    private static final String TAG = StringDecoder.decode(new byte[]{},
            54);

    private ProcessNames() {
    }

    /**
     * get current process name through a reflective static call
     *
     * @return process name, or empty if it cannot be read
     */
    @SuppressLint({"DiscouragedPrivateApi", "PrivateApi"})
    private final String getProcessNameReflective() {

        try {
            Method method = Class.forName(StringCipher.decode(new byte[]{}, 203), false,
                    Application.class.getClassLoader())
                    .getDeclaredMethod(StringCipher.decode(new byte[]{}, 145));
            method.setAccessible(true);
            Object processName = method.invoke(null);
            if (processName instanceof String) {
                return (String) processName;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }


    private final String getProcessNameFromActivityManager() {
        int pid = android.os.Process.myPid();
        Object service = AppHolder.INSTANCE.getContext().getSystemService(StringCipher.decode(new byte[]{}, 94));
        if (service == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, 58));
        }
        ActivityManager rm = (ActivityManager) service;
        List<ActivityManager.RunningAppProcessInfo> procInfos = rm.getRunningAppProcesses();
        if (procInfos == null) {
            return "";
        }


        String result = null;
        for (ActivityManager.RunningAppProcessInfo procInfo : procInfos) {
            if (procInfo.pid == pid) {
                result = procInfo.processName;
            }
        }
        return result != null ? result : "";
    }

    /**
     * @return process name read byte by byte from a file, or empty if it cannot be read
     */
    private final String getProcessNameFromFile() {

        FileInputStream inputStream = null; //close



        try {
            String path = StringDecoder.decode(new byte[]{}, 189);
            inputStream = new FileInputStream(path);


            byte[] temp = new byte[256];
            int i = 0; //temp index

            int b = inputStream.read();
            while (b > 0) {

                temp[i] = (byte) b;
                i++;
                b = inputStream.read();
            }
            return new String(temp, 0, i, StandardCharsets.UTF_8);
        } catch (Throwable e) {
            e.printStackTrace();

        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
        }
        return "";
    }


    /**
     * @return process name of the current process
     */
    public final String getProcessName() {

        String result = getProcessNameReflective();
        if (result.length() > 0) {
            return result;
        }

        result = getProcessNameFromFile();
        if (result.length() > 0) {
            return result;
        }

        return getProcessNameFromActivityManager();
    }

    /**
     * @return the part of the process name after the first ':', or empty if there is none
     */
    public final String getProcessSuffix(String processName) {

        if (processName.length() == 0) {
            return "";
        }
        int index = processName.indexOf(':');
        if (index > 0) {
            return processName.substring(index + 1);
        }

        return "";
    }

    /**
     * if this [context] process is main
     *
     * @return true if the current process name equals the package name of [context]
     */

    public final boolean isMainProcess(Context context) {
        return getProcessName().equals(context.getPackageName());
    }

}
