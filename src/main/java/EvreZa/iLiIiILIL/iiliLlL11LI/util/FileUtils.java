/*
 * Answers file-system questions (is it a directory or a file, how large is it, does it exist) and
 * deletes single files or whole trees, through one shared INSTANCE. Each String overload first
 * turns its path into a File with toFile, which yields null for null or empty text. The File
 * overloads treat null as nothing there, so they report false or zero. Size and delete walk the
 * tree with listFiles, adding up lengths or removing children before their parent. The existence
 * check falls back from File.exists to opening the path as a content URI on API 29 and later.
 */
package EvreZa.iLiIiILIL.iiliLlL11LI.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.strings.codec.StringDecoder;

import app.util.text.codec.impl.TextDecoder;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileUtils {
    /**
     * Sole instance; the private constructor keeps callers from making others.
     */
    public static final FileUtils INSTANCE = new FileUtils();

    private FileUtils() {
    }

    public boolean isDirectory(String path) {
        return isDirectory(toFile(path));
    }

    public boolean isFile(String path) {
        return isFile(toFile(path));
    }

    public boolean isDirectory(File dir) {

        // False for null, for a path that does not exist and for a path that is not a directory.
        return dir != null && dir.exists() && dir.isDirectory();
    }

    public boolean isFile(File file) {

        return file != null && file.exists() && file.isFile();
    }

    public File toFile(String path) {
        // Example: null or "" gives null, so every String overload reports false or 0 for them; a
        // blank path such as " " still gives a File.
        return (path == null || path.length() <= 0)
                ? null
                : new File(path);
    }

    /**
     * Adds up the lengths of all regular files beneath dir, going down through subdirectories;
     * directories themselves add nothing. Example: a 10-byte file plus a subdirectory holding a
     * 5-byte file gives 15. A null result from listFiles counts as an empty directory.
     */
    private long getDirSize(File dir) {
        if (!isDirectory(dir)) {
            return 0L;
        }
        long size = 0L;
        File[] files = dir.listFiles();

        if (files != null && files.length != 0) {
            for (File file : files) {
                if (file.isDirectory()) {
                    Intrinsics.checkNotNullExpressionValue(file, TextDecoder.decode(new byte[]{}, 34));
                    size += getDirSize(file);
                } else {
                    size += file.length();
                }
            }
        }
        return size;
    }

    /**
     * Length of an existing regular file; 0 for null, a missing path or anything else.
     */
    private long getFileSize(File file) {
        if (file != null && isFile(file)) {
            return file.length();
        }
        return 0L;
    }

    // Android 10 及以上尝试按内容 URI 打开该路径
    private boolean isUriAccessible(Context context, String path) {
        // Below API 29 the result is always false.
        if (Build.VERSION.SDK_INT >= 29) {
            AssetFileDescriptor assetFileDescriptor = null;
            try {
                Uri uri = Uri.parse(path);
                Intrinsics.checkNotNullExpressionValue(uri, TextDecoder.decode(new byte[]{}, 168));
                ContentResolver contentResolver = context.getContentResolver();
                Intrinsics.checkNotNullExpressionValue(contentResolver, StringDecoder.decode(new byte[]{}, 112));
                // Only FileNotFoundException is caught here, so other exceptions thrown by the
                // resolver reach the caller.
                assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, StringDecoder.decode(new byte[]{}, 248));
            } catch (FileNotFoundException e) {
                return false;
            }
            if (assetFileDescriptor == null) {
                return false;
            }
            // The descriptor is opened only to show that the URI can be opened, so it is closed at
            // once; a failure to close is ignored and the result stays true.
            try {
                assetFileDescriptor.close();
            } catch (IOException e) {
            }
            return true;
        }
        return false;
    }

    public File getCacheDirectory(Context context) {
        Intrinsics.checkNotNullParameter(context, TextDecoder.decode(new byte[]{}, 2));
        // The external cache may be null when no external storage is available; the internal cache
        // is then used, so the result is never null.
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
            Intrinsics.checkNotNullExpressionValue(cacheDir, StringDecoder.decode(new byte[]{}, 208));
        }
        return cacheDir;
    }

    public File getTempDir(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 251));
        // This only builds the File object under the cache directory; nothing here creates it on
        // disk.
        return new File(getCacheDirectory(context), StringDecoder.decode(new byte[]{}, 226));
    }

    public String getExternalStoragePath() {
        // On a matching state this returns the absolute path of the storage root, otherwise ""
        // rather than null, so callers must test for an empty string.
        if (Intrinsics.areEqual(Environment.getExternalStorageState(), TextDecoder.decode(new byte[]{}, 2))) {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(path, StringDecoder.decode(new byte[]{}, 130));
            return path;
        }
        return "";
    }

    public long getSize(String path) {
        return getSize(toFile(path));
    }

    public long getSize(File target) {
        if (target == null) {
            return 0L;
        }
        // A directory is summed recursively; anything else, a missing path included, goes to
        // getFileSize and gives 0 unless it is a regular file.
        return target.isDirectory()
                ? getDirSize(target)
                : getFileSize(target);
    }

    public boolean existsAt(Context context, File file) {
        Intrinsics.checkNotNullParameter(context, TextDecoder.decode(new byte[]{}, 221));
        Intrinsics.checkNotNullParameter(file, StringDecoder.decode(new byte[]{}, 129));
        // Starts as true and turns false only when the file is missing and existsAnywhere also
        // fails for its absolute path.
        boolean exists = true;
        if (!file.exists()) {
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, TextDecoder.decode(new byte[]{}, 47));
            if (!existsAnywhere(context, absolutePath)) {
                exists = false;
            }
        }
        return exists;
    }

    public boolean existsAnywhere(Context context, String path) {
        Intrinsics.checkNotNullParameter(context, TextDecoder.decode(new byte[]{}, 42));
        Intrinsics.checkNotNullParameter(path, StringDecoder.decode(new byte[]{}, 173));
        File file = toFile(path);
        if (file == null) {
            return false;
        }
        // A File that exists skips the URI probe; a null or empty path has already returned false.
        return file.exists() || isUriAccessible(context, path);
    }

    public boolean delete(String path) {
        return delete(toFile(path));
    }

    public boolean delete(File target) {
        if (target == null) {
            return false;
        }
        // A directory is removed with all its contents. Anything else goes to deleteFileIfExists,
        // so a path that does not exist counts as success.
        return target.isDirectory()
                ? deleteRecursively(target)
                : deleteFileIfExists(target);
    }

    public boolean deleteAll(String path) {
        return deleteAll(toFile(path));
    }

    public boolean deleteAll(File dir) {
        // Empties the directory but keeps the directory itself.
        return deleteMatching(dir, new AcceptAllFilter());
    }

    public boolean deleteFiles(String path) {
        return deleteFiles(toFile(path));
    }

    public boolean deleteFiles(File dir) {
        // Removes only the regular files directly inside dir; subdirectories and their contents
        // stay.
        return deleteMatching(dir, new FilesOnlyFilter());
    }

    public boolean deleteFiltered(String path, FileFilter filter) {
        File dir = toFile(path);
        return deleteMatching(dir, filter);
    }

    /**
     * A null dir or filter gives false, a missing dir gives true because there is nothing to
     * delete, and a path that is not a directory gives false. Matching files are deleted and
     * matching directories are removed recursively. The first failure stops the loop and returns
     * false, and anything already deleted stays deleted.
     */
    public boolean deleteMatching(File dir, FileFilter filter) {
        if (dir == null || filter == null) {
            return false;
        }
        if (!dir.exists()) {
            return true;
        }
        if (!dir.isDirectory()) {
            return false;
        }
        File[] entries = dir.listFiles();
        if (entries == null || entries.length == 0) {
            return true;
        }
        for (File entry : entries) {
            if (!filter.accept(entry)) continue;
            if (entry.isFile()) {
                if (!entry.delete()) {
                    return false;
                }
                continue;
            }
            // Entries that are neither a file nor a directory are skipped.
            if (!entry.isDirectory()) continue;
            if (!deleteRecursively(entry)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A missing file counts as success; an existing path that is not a regular file gives false
     * and is left alone.
     */
    private boolean deleteFileIfExists(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            if (!file.isFile()) {
                return false;
            }
            return file.delete();
        }
        return true;
    }

    /**
     * Children go first because File.delete fails on a directory that is not empty; the directory
     * itself is deleted last. A failure part way returns false and leaves what was already
     * removed.
     */
    private boolean deleteRecursively(File dir) {
        if (dir == null) {
            return false;
        }
        if (!dir.exists()) {
            return true;
        }
        if (!dir.isDirectory()) {
            return false;
        }
        File[] children = dir.listFiles();
        if (children != null && children.length != 0) {
            for (File child : children) {
                if (child.isFile()) {
                    if (!child.delete()) {
                        return false;
                    }
                    continue;
                }
                if (!child.isDirectory()) continue;
                if (!deleteRecursively(child)) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    // ------------------------- 内部 Filter -------------------------

    public static final class AcceptAllFilter implements FileFilter {
        @Override
        public boolean accept(File pathname) {
            // Used by deleteAll so that every entry matches.
            return true;
        }
    }

    public static final class FilesOnlyFilter implements FileFilter {
        @Override
        public boolean accept(File file) {
            Intrinsics.checkNotNullParameter(file, StringDecoder.decode(new byte[]{}, 212));
            // Used by deleteFiles; directories fail this test and are kept.
            return file.isFile();
        }
    }
}
