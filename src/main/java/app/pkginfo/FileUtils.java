/*
 * Wraps java.io.File and Android storage calls behind one stateless singleton for checking,
 * deleting, cleaning, sizing, copying and hashing files, and for formatting byte counts as text.
 * Most public methods take a path string and turn it into a File through toFileOrNull, so a null
 * or empty path gives false, 0 or a no-op. Deletion and cleaning go through deleteDirectory, which
 * walks the tree depth-first and stops at the first entry it cannot remove. Size methods sum file
 * lengths recursively, and formatSize, formatSizeShort and getSizeUnit share the same unit
 * boundaries so their outputs match for any given byte count.
 */
package app.pkginfo;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

import app.util.strings.builder.TextBuilder;
import app.util.text.codec.impl.TextDecoder;



import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Locale;

public final class FileUtils {

    /**
     * Shared instance; the private constructor keeps callers on this one object, which holds no
     * state.
     */
    public static final FileUtils INSTANCE = new FileUtils();

    public static final String LABEL = StringDecoder.decode(new byte[]{}, 83);

    /**KB*/
    private static final int KB = 1024;

    /**
     * 指定路径的文件是否存在
     * @param path 路径
     * @return 是否存在
     */
    public final boolean isPathExists(Context context, String path) {
        // A null or empty path gives no File, so it counts as absent without touching the file
        // system.
        File file = toFileOrNull(path);
        if(file == null) {
            return false;
        }
        // A plain file lookup is tried first; only when it fails is the string treated as a
        // content URI, since a URI string never names a real file.
        return file.exists() ? true : isContentUriExists(context, path);
    }

    /**
     * 检查指定的字符串是否为内容URI并检查是否存在。
     * @param path 路径字符串
     * @return 是否存在
     */
    private boolean isContentUriExists(Context context, String path) {
        // Below Android Q this check is skipped and the method reports false.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                Uri uri = Uri.parse(path);
                ContentResolver contentResolver = context.getContentResolver();
                // The descriptor is opened with a decoded mode only to prove the URI resolves; it
                // is closed at once, and a failure to close still counts as found.
                AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, TextDecoder.decode(new byte[]{}, 78));
                if(descriptor == null) {
                    return false;
                }
                try {
                    descriptor.close();
                } catch (IOException ignored) { }
                return true;
            } catch (FileNotFoundException ignored) { }
        }
        return false;
    }

    /**
     * 如果指定的字符串是一个空字符串或空，则返回null
     * @param path 路径字符串
     * @return 文件或null
     */
    public final File toFileOrNull(String path) {
        // The comparison yields true only for a non-null, non-empty path: null gives
        // areEqual(null, true), which is false, and "" gives false. Only then is a File built.
        return Preconditions.areEqual(path == null ? null : path.length() > 0, true) ? new File(path) : null;
    }

    /**
     * 指定路径的文件是否存在
     * @param path 路径
     * @return 是否存在
     */
    public final boolean isFilePath(String path) {
        // Both checks require the entry to exist, so a missing path gives false from either
        // method.
        return isFile(toFileOrNull(path));
    }

    /**
     * 指定路径的文件夹是否存在
     * @param path 路径
     * @return 是否存在
     */
    public final boolean isDirectoryPath(String path) {
        return isDirectory(toFileOrNull(path));
    }

    /**
     * 检查指定的文件或文件路径是否存在。
     * 如果它不存在，那么就检查它是一个内容URI，
     * 并且是这样的东西否则它就不存在。
     * @param file 文件
     * @return 是否存在
     */
    public final boolean fileExists(Context context, File file) {
        // The file must be non-null. When it is missing on disk, its absolute path is passed to
        // isPathExists so the content URI check can still find it.
        boolean result;
        if(file.exists()) {
            result = true;
        } else {
            String path = file.getAbsolutePath();
            result = isPathExists(context, path);
        }  return result;
    }

    /**
     * 指定的文件是否存在。
     * @param file 文件
     * @return 是否存在
     */
    public final boolean isFile(File file) {
        return file != null && file.exists() && file.isFile();
    }

    /**
     * 指定的文件夹是否存在。
     * @param file 文件
     * @return 是否存在
     */
    public final boolean isDirectory(File file) {
        return file != null && file.exists() && file.isDirectory();
    }

    /**
     * 删除指定路径的文件或文件夹。
     * @param path 删除路径
     * @return 删除结果
     */
    public final boolean delete(String path) {
        // A null or empty path becomes null here, and the File overload then returns false.
        return delete(toFileOrNull(path));
    }

    /**
     * 删除指定的文件或文件夹。
     * @param file 删除文件
     * @return 删除结果
     */
    public final boolean delete(File file) {
        if(file == null) {
            return false;
        }
        // Directories are removed with all their contents. Anything else goes to
        // deleteFileIfPresent, so a path that does not exist counts as deleted and returns true.
        return file.isDirectory() ? deleteDirectory(file) : deleteFileIfPresent(file);
    }


    /**
     * 删除指定的文件-如果有文件
     * @param file 文件
     * @return 删除结果
     */
    private boolean deleteFileIfPresent(File file) {
        // Returns true when there is nothing to delete. An existing entry that is not a regular
        // file is left in place and gives false.
        return file != null && (!file.exists() || file.isFile() && file.delete());
    }

    /**
     * 删除指定的文件夹
     * @param directory 文件夹
     * @return 删除结果
     */
    private boolean deleteDirectory(File directory) {
        if(directory == null) {
            return false;
        }
        // A missing directory counts as already deleted.
        if(!directory.exists()) {
            return true;
        }
        if(!directory.isDirectory()) {
            return false;
        }
        // listFiles can return null on an I/O error; that case is handled like an empty directory,
        // and the final delete decides the result.
        File[] files = directory.listFiles();
        if(files == null || files.length == 0) {
            // The directory is empty so simply delete it...
        } else for(File file: files) {
            if(file.isFile()) {
                if(!file.delete()) {
                    return false;
                }
            } else if(file.isDirectory()) {
                if(!deleteDirectory(file)) {
                    return false;
                }
            }
        }
        // Entries that are neither files nor directories are not removed above, so this delete
        // fails if any are left.
        return directory.delete();
    }

    /**
     * 删除指定路径的所有文件
     * @param path 删除路径
     * @return 删除结果
     */
    public final boolean cleanFilesByPath(String path) {
        // Deletes only the regular files directly inside the directory; subdirectories and their
        // contents are kept.
        return cleanFiles(toFileOrNull(path));
    }

    /**
     * 删除所有指定文件夹的内容
     * @param directory 删除文件夹
     * @return 删除结果
     */
    public final boolean cleanDirectoryContents(File directory) {
        // Removes every entry inside the directory, including subdirectories, but keeps the
        // directory itself.
        return cleanDirectory(directory, new FileUtils.AcceptAllFilter());
    }

    /**
     * 删除所有指定文件夹的内容
     * @param path 删除路径
     * @return 删除结果
     */
    public final boolean cleanDirectoryPath(String path) {
        return cleanDirectoryContents(toFileOrNull(path));
    }

    /**
     * 删除所有指定文件夹的内容
     * @param path 删除路径
     * @param filter 过滤指定的文件类型
     * @return 删除结果
     */
    public final boolean cleanDirectoryPathFiltered(String path, FileFilter filter) {
        return cleanDirectory(toFileOrNull(path), filter);
    }

    /**
     * 删除指定文件夹中的所有文件
     * @param directory 删除文件夹
     * @return 删除结果
     */
    public final boolean cleanFiles(File directory) {
        return cleanDirectory(directory, new FileUtils.FileOnlyFilter());
    }

    /**
     * 删除所有指定文件夹的内容
     * @param directory 删除文件夹
     * @param filter 过滤指定的文件类型
     * @return 删除结果
     */
    public final boolean cleanDirectory(File directory, FileFilter filter) {
        // Unlike delete, this never removes the directory itself. A missing directory gives true,
        // and a path that is a file gives false.
        if(directory == null || filter == null) {
            return false;
        }
        if(!directory.exists()) {
            return true;
        }
        if(!directory.isDirectory()) {
            return false;
        }
        File[] files = directory.listFiles();
        if(files != null && !(files.length == 0)) {
            for(File file: files) {
                // Entries the filter rejects are skipped, not counted as failures. An accepted
                // directory is removed whole through deleteDirectory.
                if(filter.accept(file)) {
                    if(file.isFile()) {
                        if(!file.delete()) {
                            return false;
                        }
                    } else if(file.isDirectory()) {
                        if(!deleteDirectory(file)) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * 返回外部存储的路径，否则为空字符串。
     * @return 外部存储路径或""
     */
    public final String getExternalStoragePath() {
        // The storage path is returned only when the state equals a decoded value. Otherwise the
        // result is "", which callers below test by length.
        if(Preconditions.areEqual(Environment.getExternalStorageState(), StringDecoder.decode(new byte[]{}, 222))) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        else {
            return "";
        }
    }

    /**
     * 返回外部存储根目录下固定子目录的路径，否则为空字符串。
     * @return 目录路径或""
     */
    public final String getBaseDirPath() {
        String path = getExternalStoragePath();
        String result;
        // Result is the storage path, a separator, a decoded subdirectory name and a trailing
        // separator. It stays "" when storage is unavailable.
        if(path.length() > 0) { result = TextBuilder.complete(new byte[]{}, 87, TextBuilder.startWith(path).append(File.separatorChar).append(StringDecoder.decode(new byte[]{}, 104)).append(File.separatorChar));
        } else { result = ""; }
        return result;
    }

    /**
     * 返回基础目录中子目录的路径
     * @param name 子目录的名称
     * @return 目录路径或""
     */
    public final String getBaseSubDir(String name) {
        String result = "";
        String path = getBaseDirPath();
        // Appends the name and a trailing separator to the base path so the result reads as a
        // directory. Any empty base path gives "".
        if(path.length() > 0) { result = TextBuilder.finish(new byte[]{}, 179, TextBuilder.startWith(path).append(File.separatorChar).append(name).append(File.separatorChar));
        } return result;
    }

    /**
     * 返回基础目录中指定名称的路径
     * @param name 子路径的名称
     * @return 路径或""
     */
    public final String getBaseSubPath(String name) {
        String result = "";
        String path = getBaseDirPath();
        // Same as getBaseSubDir but without a trailing separator, for naming a file rather than a
        // directory.
        if(path.length() > 0) { result = TextBuilder.startWith(path).append(File.separatorChar).append(name).toString();
        } return result;
    }

    /**
     * 返回指定文件的字节大小，或0
     * @param file 指定文件
     * @return 字节大小
     */
    public final long getSize(File file) {
        if(file == null) {
            return 0L;
        }
        // A path that does not exist is not a directory, so it goes to getFileLength, which gives
        // 0 because isFile fails.
        return file.isDirectory() ? getDirectorySize(file) : getFileLength(file);
    }

    /**
     * 返回指定文件的字节大小，或0
     * @param path 获取数据的路径
     * @return 字节大小
     */
    public final long getSizeByPath(String path) {
        return getSize(toFileOrNull(path));
    }

    /**
     * 返回指定文件的字节大小，或0
     * @param file 指定文件
     * @return 字节大小
     */
    private long getFileLength(File file) {
        // The isFile check makes missing paths and other non-files report 0 instead of whatever
        // length() returns for them.
        return file != null && isFile(file) ? file.length() : 0L;
    }

    /**
     * 返回指定目录的字节大小，或0
     * @param directory 指定目录
     * @return 字节大小
     */
    private long getDirectorySize(File directory) {
        if(isDirectory(directory)) {
            long length = 0L;
            File[] files = directory.listFiles();
            if(files != null && !(files.length == 0)) {
                for(File file: files) {
                    // Recurses into subdirectories. Every other entry adds its length(), so the
                    // total is the sum of all file lengths in the tree.
                    if(file.isDirectory()) {
                        length += getDirectorySize(file);
                    } else {
                        length += file.length();
                    }
                }
            }
            return length;
        } else {
            return 0L;
        }
    }

    /**
     * 将文件大小字节格式化为可读格式化值
     * @param size 文件的大小为字节
     * @return 可读格式化文字
     */
    public final String formatSize(long size) {
        String message;
        float formatSize;
        String index;
        // Units switch at 1000 of the smaller unit, not 1024, so the shown number always stays
        // below 1000. For example, 1010 bytes falls in the next band and shows 1010/1024 ≈ 0.986
        // KB.
        if(size < 1000) {
            index = TextDecoder.decode(new byte[]{}, 217);
            message = String.format(Locale.getDefault(), index, Long.valueOf(size));
        } else if(size < 10240) {
            index = StringDecoder.decode(new byte[]{}, 214);
            message = String.format(Locale.getDefault(), index, size / (float) KB);
        } else if(size < 102400) {
            index = StringDecoder.decode(new byte[]{}, 64);
            message = String.format(Locale.getDefault(), index, size / (float) KB);
        } else if(size < 1024000) {
            // In the third band of each unit the value is cast to int, so it is truncated. For
            // example, 200000 bytes gives 195.3125 and becomes 195.
            formatSize = size / (float) KB;
            index = StringDecoder.decode(new byte[]{}, 107);
            message = String.format(Locale.getDefault(), index, (int) formatSize);
        } else if(size < 10485760) {
            // For the megabyte bands the value is divided by 1024 twice. For example, 5000000
            // bytes gives 4882.8125 KB, and dividing again gives about 4.768.
            float kiloBytes = size / (float) KB; float unit = 1024f;
            index = TextDecoder.decode(new byte[]{}, 146);
            Object[] args = new Object[1]; args[0] = kiloBytes / unit;
            // Arrays.copyOf gives a one-element Object array. It is passed as the varargs array
            // itself, so the pattern receives the single number.
            message = String.format(Locale.getDefault(), index, Arrays.copyOf(args, 1));
        } else if(size < 104857600) {
            float kiloBytes = size / (float) KB; float unit = 1024f;
            index = StringDecoder.decode(new byte[]{}, 68);
            Object[] args = new Object[1];
            args[0] = kiloBytes / unit;
            message = String.format(Locale.getDefault(), index, Arrays.copyOf(args, 1));
        } else if(size < 1048576000) {
            float kiloBytes = size / (float) KB; float unit = 1024f;
            index = StringDecoder.decode(new byte[]{}, 85);
            message = String.format(Locale.getDefault(), index, (int)(kiloBytes / unit));
        } else if(size < 10737418240L) {
            // Gigabyte bands divide by 1024 three times; from 1073741824000 bytes upward the value
            // is divided a fourth time.
            index = StringDecoder.decode(new byte[]{}, 238);
            message = String.format(Locale.getDefault(), index, size / (float) KB /(float) KB /(float) KB);
        } else if(size < 107374182400L) {
            index = TextDecoder.decode(new byte[]{}, 112);
            float kiloBytes = size / (float) KB;
            Object[] args = new Object[1];
            args[0] = kiloBytes / (float) KB / (float) KB;
            message = String.format(Locale.getDefault(), index, Arrays.copyOf(args, 1));
        } else if(size < 1073741824000L) {
            index =  StringDecoder.decode(new byte[]{}, 98);
            message = String.format(Locale.getDefault(), index, (int)(size / (float) KB /(float) KB /(float) KB));
        } else { index = TextDecoder.decode(new byte[]{}, 44);
            message = String.format(Locale.getDefault(), index, size / (float) KB /(float) KB /(float) KB /(float) KB);
        } return message;
    }

    /**
     * 将文件大小字节格式化为可读格式化值
     * @param size 文件的大小为字节
     * @return 可读格式化文字
     */
    public final String formatSizeShort(long size) {
        // Uses the same band boundaries and arithmetic as formatSize but with its own decoded
        // patterns, so the two outputs differ only in wording.
        String message;
        float formatSize;
        String index;
        if(size < 1000) {
            index = StringDecoder.decode(new byte[]{}, 48);
            message = String.format(Locale.getDefault(),
                    index, Long.valueOf(size));
        } else if(size < 10240) {
            index = StringDecoder.decode(new byte[]{}, 81);
            message = String.format(Locale.getDefault(), index, (float)size / (float)KB);
        } else if(size < 102400) {
            index = TextDecoder.decode(new byte[]{}, 9);
            message = String.format(
                    Locale.getDefault(), index, (float)size / (float)KB);
        } else if(size < 1024000) {
            index = TextDecoder.decode(new byte[]{}, 119);
            formatSize = (float) KB;
            // The divisor is held in formatSize here, not the scaled value. The int cast truncates
            // as in formatSize, for example 500000 bytes gives (int) 488.28 = 488.
            message = String.format(Locale.getDefault(), index, (int)(size / formatSize));
        } else if(size < 10485760) {
            index = StringDecoder.decode(new byte[]{}, 148);
            message = String.format(Locale.getDefault(), index, ((float)size / (float)KB) / 1024);
        } else if(size < 104857600) {
            index = TextDecoder.decode(new byte[]{}, 112);
            message = String.format(Locale.getDefault(), index, ((float)size / (float)KB) / 1024);
        } else if(size < 1048576000) {
            index = StringDecoder.decode(new byte[]{}, 141);
            message = String.format(Locale.getDefault(), index, (int)((float)size / (float)KB / 1024));
        } else if(size < 10737418240L) {
            index = StringDecoder.decode(new byte[]{}, 157);
            message = String.format(Locale.getDefault(),
                    index, (float)size / (float)KB /(float)KB /(float)KB);
        } else if(size < 107374182400L) {
            index = TextDecoder.decode(new byte[]{}, 237);
            message = String.format(Locale.getDefault(), index, (float)size / (float)KB /(float)KB /(float)KB);
        } else if(size < 1073741824000L) {
            index = StringDecoder.decode(new byte[]{}, 113);
            message = String.format(Locale.getDefault(),
                    index, (int)((float)size / (float)KB /(float)KB /(float)KB));
        } else { index = StringDecoder.decode(new byte[]{}, 2);
            message = String.format(Locale.getDefault(), index, (float)size / (float)KB /(float)KB /(float)KB /(float)KB); } return message;
    }

    /**
     * 返回固定前缀目录下指定名称的目录路径
     * @param path 目录名称
     * @return 目录路径
     */
    public final String getPrefixedDirPath(String path) {
        // Builds two decoded segments, the given name and a trailing separator, each joined by the
        // platform separator, then passes the builder to TextBuilder.finish.
        StringBuilder sbl  = new StringBuilder();
        sbl.append(StringDecoder.decode(new byte[]{}, 156)).append(File.separatorChar);
        sbl.append(TextDecoder.decode(new byte[]{}, 152));
        sbl.append(File.separatorChar);
        sbl.append(path);
        sbl.append(File.separatorChar);
        return TextBuilder.finish(new byte[]{}, 22, sbl);
    }

    /**
     * 复制从oldPath到newPath的文件
     * @param oldPath 原文件路径
     * @param newPath 复制后路径
     */
    public final boolean copyFile(String oldPath, String newPath) {
        try {
            int byteread = 0;
            File oldfile = new File(oldPath);
            boolean exists = oldfile.exists();
            if (exists) {
                boolean isFile = oldfile.isFile();
                if (isFile) {
                    boolean canRead = oldfile.canRead();
                    if (canRead) {
                        // FileOutputStream truncates or creates newPath, so an existing target is
                        // overwritten. Data is copied in 1 KB chunks until read returns -1.
                        FileInputStream inStream = new FileInputStream(oldPath); //读入原文件
                        FileOutputStream fs = new FileOutputStream(newPath);

                        byte[] buffer = new byte[1024];
                        while ((byteread = inStream.read(buffer)) != -1) {
                            fs.write(buffer, 0, byteread);
                        }

                        inStream.close();
                        fs.flush();
                        fs.close();

                        // Returns true only after a full copy. A missing, non-file or unreadable
                        // source skips the copy and falls through to false.
                        return true;
                    }
                }
            }
        }
        catch (Exception e) {
            // Any I/O or other exception is logged at debug level and reported as false instead of
            // being rethrown.
            Log.d(StringDecoder.decode(new byte[]{}, 72), TextDecoder.decode(new byte[]{}, 65) + e.getMessage());
        }
        return false;
    }

    /**
     * 计算文件摘要的十六进制值
     * @param filePath 文件路径
     * @return 摘要的十六进制值
     */
    public final String getFileDigest(String filePath) {
        StringBuilder sb = new StringBuilder();
        try {
            FileInputStream stream = new FileInputStream(new File(filePath));
            // The algorithm name is a decoded string. The file is read in 10 KB chunks, so large
            // files are never loaded whole into memory.
            MessageDigest messageDigest = MessageDigest.getInstance(TextDecoder.decode(new byte[]{}, 52));
            byte[] buffer = new byte[10 * 1024];
            int length;
            while((length = stream.read(buffer))!= -1){ messageDigest.update(buffer,0,length); }
            stream.close();
            byte[] digestBytes = messageDigest.digest();
            // b & 0xff turns the signed byte into 0..255. Without it, byte -1 would print as
            // ffffffff instead of ff.
            for (byte b : digestBytes) { String hex = Integer.toHexString(b & 0xff);
                // Values below 16, such as 0x0A giving "a", get a decoded prefix so each byte
                // keeps a fixed width. Hex is appended only after the full read, so any caught
                // exception returns "".
                if (hex.length() == 1) { hex = Preconditions.stringPlus(StringDecoder.decode(new byte[]{}, 158), hex); } sb.append(hex); }
        } catch (FileNotFoundException e) { e.printStackTrace(); } catch (NoSuchAlgorithmException e) { e.printStackTrace();
        } catch (IOException e) { e.printStackTrace(); }  return sb.toString();
    }

    /**
     * 返回指定字节数所对应的单位字符串
     * @param size 作为长度的字节
     * @return 单位字符串
     */
    public final String getSizeUnit(long size) {
        String message;
        // The boundaries match formatSize: below 1000 bytes, below 1024000 (1000 KB), below 1000
        // MB, below 1000 GB, and anything larger. So 2048 bytes gets the same unit string as
        // formatSize's kilobyte band.
        if (size < 1000) {
            message = TextDecoder.decode(new byte[]{}, 158);
        } else if(size < 1024 * 1000) {
            message = TextDecoder.decode(new byte[]{}, 173);
        } else if(size < 1024 * 1024 * 1000L) {
            message = TextDecoder.decode(new byte[]{}, 112);
        } else if(size < 1024 * 1024 * 1024 * 1000L) {
            message = StringDecoder.decode(new byte[]{}, 229);
        } else {
            message = TextDecoder.decode(new byte[]{}, 83);
        } return message;
    }

    /**
     * Used by cleanFiles so that only regular files are deleted and subdirectories stay.
     */
    public static final class FileOnlyFilter implements FileFilter {
        @Override
        public boolean accept(File pathname) {
            return pathname.isFile();
        }
    }

    /**
     * Used by cleanDirectoryContents so that every entry, directories included, is deleted.
     */
    public static final class AcceptAllFilter implements FileFilter {
        @Override
        public boolean accept(File pathname) {
            return true;
        }
    }

    private FileUtils() {}

}
