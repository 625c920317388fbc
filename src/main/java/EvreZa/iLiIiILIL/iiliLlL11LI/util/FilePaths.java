/*
 * Copies a file, extracts the last name segment of a path, and returns the public DCIM directory
 * path. The three public methods share no state; getFileName uses lastSeparatorIndex so paths may
 * mix '/' and '\' separators.
 */
package EvreZa.iLiIiILIL.iiliLlL11LI.util;

import android.os.Environment;
import android.util.Log;

import app.core.text.codec.cipher.StringCipher;
import com.strings.codec.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class FilePaths {

    private static final char SLASH = '/';
    private static final char BACKSLASH = '\\';
    public static final FilePaths INSTANCE = new FilePaths();


    private FilePaths() {
    }

    /**
     * Takes the later of the last '/' and the last '\', or -1 when there is neither; e.g.
     * "a\b/c.txt" gives max(3, 1) = 3.
     */
    private final int lastSeparatorIndex(String name) {
        if (name == null) return -1;

        int lSlash = name.lastIndexOf('/'); //last slash
        int rSlash = name.lastIndexOf('\\'); //last '\'
        //the later of the two is the last separator
        return Math.max(lSlash, rSlash);

    }


    /**
     * 复制文件
     *
     * @param src  源地址
     * @param dest 目标地址
     * @return true 已复制成功
     */
    public final boolean copyFile(String src, String dest) {

        // Returns true only when the source is an existing, readable regular file and every byte
        // was written; any exception is logged and yields false.
        try {
            File sourceFile = new File(src);
            if (sourceFile.exists() && sourceFile.isFile() && sourceFile.canRead()) {

                FileInputStream inStream = new FileInputStream(src);
                // Opening the output stream this way truncates an existing destination, so its old
                // content is replaced.
                FileOutputStream fops = new FileOutputStream(dest);
                byte[] buf = new byte[1024];
                int c;
                while ((c = inStream.read(buf)) != -1) {
                    // Only c bytes are written because the last read may fill less than the
                    // 1024-byte buffer.
                    fops.write(buf, 0, c);
                }
                inStream.close();
                fops.flush();
                fops.close();
                return true;
            }
        } catch (Exception ex) {
            Log.d(StringCipher.decode(new byte[]{}, 198), StringDecoder.decode(new byte[]{}, 118) + ex.getMessage());
        }
        return false;
    }

    /**
     * @param name 文件路径
     * @return 返回文件名
     */
    public final String getFileName(String name) {

        if (name == null) return null;
        // For "dir/a.png" the index is 3, giving "a.png"; with no separator the index is -1, so
        // the whole name is returned; a trailing separator yields "".
        return name.substring(lastSeparatorIndex(name) + 1);
    }

    /**
     * 返回手机中相册相机目录的存储路径
     */
    public final String getDcimPath() {
        String result = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        return result;


    }
}
