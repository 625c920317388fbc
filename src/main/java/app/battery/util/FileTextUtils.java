/*
 * Reads a whole text file by path into one String, joining its lines with '\n'. Any failure to
 * open or read is printed and yields null, and both readers are closed in the finally block.
 */
package app.battery.util;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public final class FileTextUtils {
    public static final String readFileText(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        File file = new File(name);
        BufferedReader bufferedReader = null;
        String result = null;
        FileReader fileReader = null;
        try {
            StringBuffer stringBuffer = new StringBuffer();
            fileReader = new FileReader(file);
            bufferedReader = new BufferedReader(fileReader);

            String str;
            // readLine strips each line terminator ("\n", "\r" or "\r\n"), so every line gets a
            // single '\n' here.
            while ((str = bufferedReader.readLine()) != null) {
                stringBuffer.append(str);
                stringBuffer.append('\n');
            }

            // Drops the last appended '\n', so "a\r\nb\n" and "a\nb" both give "a\nb"; an empty
            // file gives "" rather than null.
            if (stringBuffer.length() > 0) {
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            }

            result = stringBuffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        return result;
    }
}
