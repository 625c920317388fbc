package app.security.detect;

import com.strings.codec.StringDecoder;

import app.core.text.codec.cipher.StringCipher;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * shell命令执行器
 */
public final class ShellExecutor {

    public static final ShellExecutor instance = new ShellExecutor();

    private ShellExecutor() {
    }

    public String runCommand(String command) {
        Intrinsics.checkNotNullParameter(command, StringCipher.decrypt(new byte[]{}, 173));
        String output = "";
        StringBuffer stringBuffer = new StringBuffer();
        try {
            Process process = Runtime.getRuntime().exec(command);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuffer.append(line);
            }
            output = stringBuffer.toString();
            Intrinsics.checkNotNullExpressionValue(output, StringDecoder.decode(new byte[]{}, 236));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return output;
    }

    public boolean hasCommand() {
        return runAndGetExitCode(StringDecoder.decode(new byte[]{}, 4)) != -1;
    }

    /**
     * 启动shell进程写入命令，返回进程退出码，失败时返回-1
     */
    public int runAndGetExitCode(String command) {
        Intrinsics.checkNotNullParameter(command, StringCipher.decrypt(new byte[]{}, 50));
        int exitCode = -1;
        DataOutputStream os = null;
        try {
            Process process = Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{}, 18));
            os = new DataOutputStream(process.getOutputStream());
            os.writeBytes(StringsKt.trimIndent(command));
            os.flush();
            os.writeBytes(StringDecoder.decode(new byte[]{}, 209));
            os.flush();
            process.waitFor();
            exitCode = process.exitValue();
        } catch (Exception ignored) {
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return exitCode;
    }

}
