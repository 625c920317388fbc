/*
 * Runs a command through a child "sh" and returns its standard output as text, or reads an Android
 * system property by reflection. execShell writes the command to the shell's stdin and closes it.
 * It then collects output through repeated readStream calls until one returns empty, waits for the
 * process and trims one trailing newline; any exception yields null.
 */
package app.battery.util;

import android.annotation.SuppressLint;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

/**
 * 一个简单的执行shell命令的工具类,并且使用的是{@link Process}类,它拥有如下特性:
 * <li>读取完shell命令执行后的返回流后,才等待进程结束.
 * <li>如果想实时读取shell命令返回结果的,用其他方式.
 */
public final class ShellUtils {

    public static final String execShell(String command) {
        Intrinsics.checkNotNullParameter(command, "command");
        String result = null;
        Process process = null;
        BufferedOutputStream bos = null;
        BufferedInputStream bis = null;

        try {
            process = Runtime.getRuntime().exec("sh");

            bos = new BufferedOutputStream(process.getOutputStream());
            bis = new BufferedInputStream(process.getInputStream());

            byte[] bytes = command.getBytes(kotlin.text.Charsets.UTF_8);
            // Error output is never read, so it is discarded instead of filling its pipe.
            bos.write("exec 2>/dev/null\n".getBytes(kotlin.text.Charsets.UTF_8));
            bos.write(bytes);
            bos.write('\n');

            bos.flush();

            // Closing stdin gives the shell end of input, so it exits after the command; otherwise
            // reading would block on output that never ends.
            bos.close();

            StringBuilder output = new StringBuilder();
            String chunk;
            // One readStream call may return only part of the output; an empty string means end of
            // stream or a read error.
            while (!(chunk = readStream(bis)).isEmpty()) {
                output.append(chunk);
            }
            process.waitFor();

            result = output.toString();

            // Only one trailing '\n' is removed; empty output makes charAt(-1) throw, which the
            // catch turns into null.
            if (result.charAt(result.length() - 1) == '\n') {
                result = result.substring(0, result.length() - 1);
            }
        } catch (Exception e) {
            // 出错时返回 null
            result = null;
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (process != null) {
                process.destroy();
            }
        }

        return result;
    }

    /**
     * Stops after the first read that doesn't fill the 512-byte buffer: with 1200 bytes ready it
     * may read 512, 512, 176 and return all three. At end of stream read gives -1, so "" is
     * returned.
     */
    public static final String readStream(BufferedInputStream inputStream) {
        byte[] buff = new byte[512];
        StringBuilder result = new StringBuilder();

        try {
            int length;
            do {
                length = inputStream.read(buff);
                if (length > 0) {
                    result.append(new String(buff, 0, length, kotlin.text.Charsets.UTF_8));
                }
            } while (length >= 512);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result.toString();
    }

    /**
     * Returns null when the class or method can't be found, the call fails, or the property value
     * is null.
     */
    @SuppressLint({"PrivateApi"})
    public static final String getSystemProperty(String key) {
        String value = null;

        try {
            //get Android 系统属性的类是 android.os.SystemProperties
            Class localClass = Class.forName("android.os.SystemProperties");
            //get 他的get方法
            Method localMethod = localClass.getMethod("get", String.class);
            //执行get static 方法
            Object obj = localMethod.invoke(null, key);
            if (obj != null) {
                //这是因为 android系统定义的 SystemProperties.get()返回值是String
                value = (String) obj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }
}
