/*
 * Reads and writes whole text files. readAsset and readFile open a stream, which readStream drains
 * into one string. writeFile replaces a file's content with the UTF-8 bytes of a string, first
 * creating missing parent directories and the file. The read methods return null and writeFile
 * returns false on an empty path or a caught failure. readAsset and readFile get their Context
 * from AppHolder.
 */
package EvreZa.iLiIiILIL.iiliLlL11LI.util;

import android.content.Context;
import android.util.Log;

import app.core.text.codec.cipher.StringCipher;
import com.strings.codec.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class TextFiles {
    public static final TextFiles INSTANCE = new TextFiles();

    public static final String TAG = StringDecoder.decode(new byte[]{}, 109);

    private TextFiles() {
    }

    /**
     * Copies the stream in 1024-byte chunks into memory until read returns -1. It returns null if
     * reading fails. The caller keeps ownership of input and must close it.
     */
    public final String readStream(InputStream input) {
        ByteArrayOutputStream outputStream = null;
        byte[] bytes;
        try {
            bytes = new byte[1024];
            outputStream = new ByteArrayOutputStream();


            int l = 0;
            while ((l = input.read(bytes)) != -1) {
                outputStream.write(bytes, 0, l);
            }


            // toString decodes the collected bytes with the platform default charset.
            return outputStream.toString();
        } catch (Exception e) {
            //finally and then return null
            e.printStackTrace();
        } finally {

            try {
                outputStream.close();
            } catch (Exception e) {
                //finally nothing to do
            }

        }
        return null;
    }

    /**
     * 读取assets下的文件内容(null If Load Fail)
     *
     * @param filePath 文件的相对路径(已assets为根目录)
     * @return 文件内容(null If Load Fail)
     */
    public final String readAsset(String filePath) {
        InputStream inputStream = null;
        String assetsContent = null;
        try {

            Context context = AppHolder.INSTANCE.getContext();
            // filePath is resolved relative to the assets root and is opened through the
            // application context.
            inputStream = context.getAssets().open(filePath);

            // The stream stays open during readStream and is closed in the finally block below,
            // because readStream does not close it.
            assetsContent = readStream(inputStream);
            return assetsContent;
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 写入到指定的文件路径
     *
     * @param path    目标文件路径
     * @param content 要写入的内容
     * @return true if the content was written, false otherwise
     */
    public final boolean writeFile(String path, String content) {

        Log.i(StringDecoder.decode(new byte[]{}, 120), StringCipher.decode(new byte[]{}, 144) + path);

        // An empty path is rejected before any file is created or opened.
        boolean isEmpty = path.length() == 0;
        if (isEmpty) {
            Log.d(StringDecoder.decode(new byte[]{}, 58), StringDecoder.decode(new byte[]{}, 139));
            return false;
        }


        File filePath = new File(path);
        // For a missing file, the parent directories are created first so createNewFile can
        // succeed. The result of mkdirs is ignored, and an IOException escapes unchecked through
        // rethrow.
        if (filePath.exists() == false) {

            File dir = filePath.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            // propagate the I/O error without a checked throws clause
            try {
                filePath.createNewFile();
            } catch (IOException e) {
                throw rethrow(e);
            }
        }

        FileOutputStream fileOutputStream = null;
        try {
            // Passing false truncates the file, so earlier content is replaced and not appended
            // to.
            fileOutputStream = new FileOutputStream(filePath, false);
            byte[] rawContent = content.getBytes(StandardCharsets.UTF_8);
            fileOutputStream.write(rawContent);
            return true;
        } catch (Exception e) {
            //close finally
            e.printStackTrace();
            return false;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 从指定的文件路径读取返回它的内容
     *
     * @param path 文件路径
     * @return 文件内容(null If Load Fail)
     */
    public final String readFile(String path) {

        Log.i(StringCipher.decode(new byte[]{}, 139), StringCipher.decode(new byte[]{}, 6) + path);
        boolean isEmpty = path.length() == 0;
        if (isEmpty) {
            Log.d(StringDecoder.decode(new byte[]{}, 29), StringDecoder.decode(new byte[]{}, 74));
            return null;
        }

        File filePath = new File(path);
        // Existence is decided by FileUtils.existsAt with the application context, not by
        // File.exists; a negative answer returns null without opening the file.
        boolean _exists = FileUtils.INSTANCE.existsAt(AppHolder.INSTANCE.getContext(), filePath);
        if (_exists == false) {

            Log.d(StringDecoder.decode(new byte[]{}, 19), StringCipher.decode(new byte[]{}, 83));
            return null;
        }
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(filePath);

            return readStream(fileInputStream);


        } catch (Exception e) {
            //close finally
            e.printStackTrace();
            return null;
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The type parameter is inferred as RuntimeException at the call site, and the unchecked cast
     * is erased. The original checked exception is thrown unchanged. The declared return type lets
     * callers write "throw rethrow(e)" so the compiler treats that path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
