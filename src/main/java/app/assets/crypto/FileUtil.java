/*
 * Static helpers for text file I/O on Android: reading and writing whole files as strings,
 * creating and recursively deleting files, probing directories, resolving app-specific storage
 * paths, and reading from APK assets or class-loader resources. The methods that read, write,
 * create or list files catch their exceptions and report failure as an empty string or false
 * rather than throwing. readFile and deleteRecursively check their path with isValidPath before
 * touching the file system. readAsset calls assetExists first and opens the asset stream only when
 * the name is found in its folder listing.
 */
package app.assets.crypto;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.text.TextUtils;

import app.singleton.SingletonBase;
import app.lib.io.file.ValidUtil;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class FileUtil extends SingletonBase {


    public static String readFile(String filePath) {

        // Null, empty or ValidUtil-rejected paths skip all I/O and fall through to the empty
        // string.
        if (isValidPath(filePath)) {

            FileInputStream fis = null;
            byte[] sBtyes = null;

            try {
                fis = new FileInputStream(new File(filePath));
                // The buffer is sized from available() and filled by a single read, so the whole
                // content comes back only when available() reports the full file length and one
                // read() call fills the buffer.
                sBtyes = new byte[fis.available()];
                fis.read(sBtyes);
            } catch (Exception e) {
                e.printStackTrace();

            } finally {

                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // sBtyes stays null when opening the stream fails, so this check separates that case
            // from a read; the bytes are decoded as UTF-8.
            if (sBtyes != null) {
                return new String(sBtyes, StandardCharsets.UTF_8);
            }
        }
        return "";
    }


    public static boolean createFile(String filePath) {
        if (isValidPath(filePath)) {
            return false;
        }
        try {
            // createNewFile returns false when the file already exists, and throws IOException,
            // caught below, when the parent directory is missing.
            return new File(filePath).createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }


    public static boolean isValidPath(String str) {

        // TextUtils.isEmpty covers both null and the empty string, so ValidUtil.isValid is only
        // called with a non-empty value.
        return !TextUtils.isEmpty(str) && ValidUtil.isValid(str);
    }


    public static String getInternalDirPath(Context context) {

        return context.getFilesDir().getAbsolutePath();
    }


    public static String getExternalDirPath(Context context) {

        // getExternalFilesDir can return null when shared storage is unavailable; that case maps
        // to the empty string.
        File externalFile = context.getExternalFilesDir(null);

        if (externalFile != null) {
            return externalFile.getAbsolutePath();
        }
        return "";
    }


    public static boolean hasFiles(String dirPath) {

        File dir = new File(dirPath);

        if (dir.exists()) {
            // listFiles returns null for a plain file or on an I/O error, so an existing plain
            // file yields false, as does an empty directory.
            File[] files = dir.listFiles();
            return files != null && files.length > 0;
        }

        return false;
    }


    public static boolean deleteRecursively(String filePath) {

        if (isValidPath(filePath)) {

            File file = new File(filePath);

            // A path that does not exist is neither file nor directory and falls through to false.
            if (file.isFile()) {
                return file.delete();
            } else if (file.isDirectory()) {

                File[] listFiles = file.listFiles();

                if (listFiles != null) {
                    // Children are deleted depth-first and their results are ignored; if any child
                    // survives, deleting the still non-empty directory returns false.
                    for (File listFile : listFiles) {
                        deleteRecursively(listFile.getAbsolutePath());
                    }
                }
                return file.delete();
            }
        }
        return false;
    }


    public static boolean isExistingDirectory(String dirPath) {

        if (TextUtils.isEmpty(dirPath)) {
            return false;
        }

        File file = new File(dirPath);

        return file.exists() && file.isDirectory();
    }


    public static void writeFile(String filePath, String str) {

        try {

            String state = Environment.getExternalStorageState();

            // Writing happens only when the external storage state equals the string from
            // StringDecoder; otherwise the call does nothing.
            if (state.equals(StringDecoder.decode(new byte[]{}, 6))) {

                // The false append flag truncates an existing file, so str replaces its whole
                // content.
                File dir0 = new File(filePath);

                //根据创建的文件路径创建文件
                FileOutputStream fos = new FileOutputStream(dir0, false);
                // The charset name comes from TextDecoder; an unsupported name throws, and the
                // catch below handles it like any other failure.
                byte[] bytes = str.getBytes(TextDecoder.decode(new byte[]{}, 24));
                fos.write(bytes);
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static String readAsset(String filePath, Context context) {

        String result = "";

        // The folder listing is checked first, so a missing asset returns the empty string without
        // open() throwing.
        if (assetExists(filePath, context)) {

            try {
                InputStream is = context.getAssets().open(filePath);
                // As in readFile, the buffer size comes from available() and is filled by one
                // read.
                byte[] sBtyes = new byte[is.available()];
                is.read(sBtyes);
                is.close();
                result = new String(sBtyes, StandardCharsets.UTF_8);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }


    public static boolean assetExists(String filePath, Context context) {

        if (TextUtils.isEmpty(filePath)) {
            return false;
        }

        AssetManager am = context.getAssets();

        try {
            String dir = "";
            String file = filePath;

            // A separator found at index 0 or not at all leaves dir empty, so the whole path is
            // looked up in the asset root.
            int lastDivIndex = filePath.lastIndexOf(TextDecoder.decode(new byte[]{}, 102));

            // split the path into its asset folder and file name
            if (lastDivIndex > 0) {
                dir = filePath.substring(0, filePath.lastIndexOf(TextDecoder.decode(new byte[]{}, 9)));
                file = filePath.substring(filePath.lastIndexOf(TextDecoder.decode(new byte[]{}, 191)) + 1, filePath.length());
            }

            // AssetManager.list returns the names directly inside dir, so the match is on the bare
            // file name rather than the full path.
            String[] arr = am.list(dir);

            if (arr != null) {

                for (String item : arr) {
                    if (item.equals(file)) {
                        return true;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }


    public static String readResource(String resName, Context context) {

        if (context == null) {
            return "";
        }

        // The resource is found through the class loader of the context's class, so resName is a
        // class-path resource name, not an asset path.
        InputStream is = context.getClass().getClassLoader().getResourceAsStream(resName);
        if (is == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));

        try {
            // readLine strips line terminators, so the lines are joined with no separator; the
            // reader uses the platform default charset.
            while (reader.ready()) {
                sb.append(reader.readLine());
            }
            reader.close();
        } catch (IOException e) {
            // A read error discards any text already collected and returns the empty string.
            return "";
        }
        return sb.toString();
    }
}
