package app.assets.crypto;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.strings.codec.StringDecoder;

import app.util.text.codec.impl.TextDecoder;
import app.util.strings.builder.TextBuilder;

import java.io.File;

public class CacheCleaner {

    /**
     * 根目录 data/data/<application package>/files
     */
    private static void clearFilesDir(Context context) {
        deleteRecursively(context.getFilesDir());
    }

    /**
     * 应用包名下的目录
     */
    private static void clearPackageFiles(Context context) {
        StringBuilder builder = new StringBuilder().append(TextDecoder.decode(new byte[]{}, 143)).append(context.getPackageName());
        String path = TextBuilder.appendDecodedSuffix(new byte[]{}, 195, builder);
        deleteRecursively(new File(path));
    }

    /**
     * 指定文件夹
     */
    private static void clearPath(String path) {
        deleteRecursively(new File(path));
    }

    /**
     * 内部缓存 data/data/<application package>/cache
     */
    private static void clearCacheDir(Context context) {
        deleteRecursively(context.getCacheDir());
    }

    /**
     * 应用包名下的另一目录
     */
    private static void clearSharedPrefsDir(Context context) {
        StringBuilder builder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, 245)).append(context.getPackageName());
        String path = TextBuilder.appendDecoded(new byte[]{}, 137, builder);
        deleteRecursively(new File(path));
    }

    /**
     * 外部缓存
     */
    private static void clearExternalCache(Context context) {
        String state = Environment.getExternalStorageState();
        if (state.equals(StringDecoder.decode(new byte[]{}, 112))) {
            deleteRecursively(context.getExternalCacheDir());
        }
    }

    private static void deleteRecursively(File root) {
        if (root != null && root.exists() && root.isDirectory()) {
            File[] childrens = root.listFiles();
            for (File child : childrens) {
                Log.i(StringDecoder.decode(new byte[]{}, 3), TextDecoder.decode(new byte[]{}, 78) + child.getPath());
                try {
                    if (child.isDirectory()) {
                        deleteRecursively(child);
                    } else {
                        boolean flag = child.delete();
                        Log.i(TextDecoder.decode(new byte[]{}, 128), StringDecoder.decode(new byte[]{}, 220) + flag);
                    }
                } catch (Exception e) {
                    Log.i(StringDecoder.decode(new byte[]{}, 89), TextDecoder.decode(new byte[]{}, 108) + e.toString());
                }
            }
            root.delete();
        }
    }

    /**
     * 清理所有
     */
    public static void clearAll(Context context, String... paths) {
        CacheCleaner.clearCacheDir(context);
        CacheCleaner.clearExternalCache(context);
        CacheCleaner.clearPackageFiles(context);
        CacheCleaner.clearSharedPrefsDir(context);
        CacheCleaner.clearFilesDir(context);
        for (String path : paths) {
            CacheCleaner.clearPath(path);
        }
    }
}
