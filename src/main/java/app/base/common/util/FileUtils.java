/*
 * Filesystem helpers on one shared, stateless instance: copying, sizing, deleting and hashing
 * files, building paths under external storage, and matching names against groups of decoded
 * suffixes. Path-string entry points convert through toFile, which yields null for a null or empty
 * string, and the File-based methods treat null as nothing: zero size, or false from delete.
 * Directory sizing and deletion recurse through listFiles. The path builders chain:
 * getRootChildPath and getSubDir start from getRootDir, which starts from getExternalStoragePath,
 * so each returns "" when the storage state does not match the decoded expected value.
 */
package app.base.common.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.strings.codec.StringDecoder;



import app.common.util.text.StringBuilders;
import app.protect.strings.decode.bytes.BytesDecoder;

import runtime.jvm.internal.Preconditions;
import runtime.text.NumberParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class FileUtils {
    /**
     * Sole instance; the private constructor blocks others, and the class keeps no other fields.
     */
    public static final FileUtils INSTANCE = new FileUtils();

    private FileUtils() {
        // 私有
    }

    /**
     * Copies in 1024-byte chunks and returns true only after the source hits end of stream and
     * both streams are flushed and closed. It returns false when the source is missing, not a
     * regular file or unreadable, and whenever any exception is thrown, such as the target's
     * directory not existing; a failure mid-copy can leave a partial target behind.
     */
    public final boolean copyFile(String str, String target) {
        Preconditions.checkNotNullParam(str, StringDecoder.decode(new byte[]{}, 29));
        Preconditions.checkNotNullParam(target, StringDecoder.decode(new byte[]{}, 172));
        try {
            File file = new File(str);
            if (file.exists() && file.isFile() && file.canRead()) {
                FileInputStream fileInputStream = new FileInputStream(str);
                FileOutputStream fileOutputStream = new FileOutputStream(target);
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (-1 == read) {
                        fileInputStream.close();
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        return true;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * A null or empty path gives false and an existing path gives true; otherwise the string is
     * parsed as a URI and probed through the content resolver.
     */
    public final boolean canAccess(Context context, String str) {
        Preconditions.checkNotNullParam(context, BytesDecoder.decode(new byte[]{}, 35));
        Preconditions.checkNotNullParam(str, StringDecoder.decode(new byte[]{}, 101));
        File file = toFile(str);
        if (file == null) {
            return false;
        }
        return !file.exists() ? isUriAccessible(context, str) : true;
    }

    /**
     * Yields 0 for null, missing or non-regular files, so sizeOf never reads the length of
     * something that is not a regular file.
     */
    private final long fileLength(File file) {
        if (file == null || !isFile(file)) {
            return 0;
        }
        return file.length();
    }

    /**
     * Sums the lengths of non-directory children and recurses into subdirectories; a non-directory
     * argument, an empty directory or a null listing contributes 0. For example, a folder holding
     * a 10-byte file and a subfolder with a 5-byte file gives 15.
     */
    private final long folderSize(File file) {
        boolean isDir = isDirectory(file);
        long total = 0;
        if (isDir) {
            File[] children = file.listFiles();
            if (children != null && !(children.length == 0)) {
                for (File child : children) {
                    if (child.isDirectory()) {
                        Preconditions.checkNotNull(child, BytesDecoder.decode(new byte[]{}, 136));
                        total += folderSize(child);
                    } else {
                        total += child.length();
                    }
                }
            }
        }
        return total;
    }

    /**
     * Before API 29 this returns false without probing. Otherwise it opens an asset descriptor
     * with a decoded mode and closes it at once, so success only means the resolver could open the
     * URI. Only FileNotFoundException is caught here; other exceptions reach the caller.
     */
    private final boolean isUriAccessible(Context context, String str) {
        if (Build.VERSION.SDK_INT < 29) {
            return false;
        }
        try {
            Uri uri = Uri.parse(str);
            Preconditions.checkNotNull(uri, StringDecoder.decode(new byte[]{}, 9));
            ContentResolver contentResolver = context.getContentResolver();
            Preconditions.checkNotNull(contentResolver, BytesDecoder.decode(new byte[]{}, 23));
            AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, BytesDecoder.decode(new byte[]{}, 220));
            if (descriptor == null) {
                return false;
            }
            // A close failure is ignored because the successful open already answered the
            // question.
            try {
                descriptor.close();
            } catch (IOException e) {
            }
            return true;
        } catch (FileNotFoundException e) {
            return false;
        }
    }

    /**
     * A missing path counts as deleted and returns true, while an existing non-directory returns
     * false, which is why delete routes plain files to deleteFile. Children go first, and the loop
     * stops at the first failure, leaving the remaining entries in place. The directory itself is
     * removed last because File.delete fails on a non-empty directory.
     */
    private final boolean deleteRecursively(File file) {
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            return true;
        }
        if (!file.isDirectory()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null && !(children.length == 0)) {
            for (File child : children) {
                if (child.isFile()) {
                    if (!child.delete()) {
                        return false;
                    }
                } else if (child.isDirectory() && !deleteRecursively(child)) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    private final boolean deleteFile(File file) {
        // False for null, true when nothing exists there, and otherwise true only if the path is a
        // regular file that was actually deleted.
        return file != null && (!file.exists() || (file.isFile() && file.delete()));
    }

    private final File toFile(String str) {
        // A null string maps to a null Boolean and an empty one to FALSE, and neither equals TRUE,
        // so only a non-empty string yields a File; existence is not checked.
        if (Preconditions.equal(str == null ? null : Boolean.valueOf(str.length() > 0), Boolean.TRUE)) {
            return new File(str);
        }
        return null;
    }

    public final boolean delete(String str) {
        return delete(toFile(str));
    }

    /**
     * The direct existence check runs first, so canAccess is reached only for paths that do not
     * exist as files and can only succeed through the URI probe.
     */
    public final boolean fileExists(Context context, File file) {
        Preconditions.checkNotNullParam(context, StringDecoder.decode(new byte[]{}, 27));
        Preconditions.checkNotNullParam(file, BytesDecoder.decode(new byte[]{}, 45));
        if (file.exists()) {
            return true;
        }
        String absolutePath = file.getAbsolutePath();
        Preconditions.checkNotNull(absolutePath, BytesDecoder.decode(new byte[]{}, 183));
        return canAccess(context, absolutePath);
    }

    public final String getExternalStoragePath() {
        // Any storage state other than the decoded constant makes the path "", which every builder
        // below it treats as unavailable.
        if (Preconditions.equal(Environment.getExternalStorageState(), BytesDecoder.decode(new byte[]{}, 129))) {
            String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            Preconditions.checkNotNull(absolutePath, BytesDecoder.decode(new byte[]{}, 161));
            return absolutePath;
        }
        return "";
    }

    public final String getRootDir() {
        String externalStoragePath = getExternalStoragePath();
        boolean notEmpty = true;
        if (!(externalStoragePath.length() > 0)) {
            notEmpty = false;
        }
        // The result is the storage path, a separator, a decoded folder name and a trailing
        // separator, finished through StringBuilders.finish.
        return notEmpty ? StringBuilders.finish(new byte[]{}, 211, StringBuilders.newBuilder(externalStoragePath).append(File.separatorChar).append(StringDecoder.decode(new byte[]{}, 193)).append(File.separatorChar)) : "";
    }

    public final String getRootChildPath(String str) {
        Preconditions.checkNotNullParam(str, BytesDecoder.decode(new byte[]{}, 105));
        String rootDir = getRootDir();
        boolean notEmpty = true;
        if (!(rootDir.length() > 0)) {
            notEmpty = false;
        }
        // The name is appended after a further separator, and "" comes back when getRootDir has no
        // root.
        return notEmpty ? StringBuilders.newBuilder(rootDir).append(File.separatorChar).append(str).toString() : "";
    }

    public final String getPresetDirPath(String str) {
        Preconditions.checkNotNullParam(str, StringDecoder.decode(new byte[]{}, 209));
        // Unlike the other builders, this path is made only from decoded constants and the
        // argument, so it does not depend on the external storage state.
        return StringBuilders.finishPath(new byte[]{}, 106, new StringBuilder().append(BytesDecoder.decode(new byte[]{}, 250)).append(File.separatorChar).append(StringDecoder.decode(new byte[]{}, 177)).append(File.separatorChar).append(str).append(File.separatorChar));
    }

    public final String getSubDir(String str) {
        Preconditions.checkNotNullParam(str, StringDecoder.decode(new byte[]{}, 198));
        String rootDir = getRootDir();
        boolean notEmpty = true;
        if (!(rootDir.length() > 0)) {
            notEmpty = false;
        }
        return notEmpty ? StringBuilders.finish(new byte[]{}, 199, StringBuilders.newBuilder(rootDir).append(File.separatorChar).append(str).append(File.separatorChar)) : "";
    }

    public final boolean hasAnyGroupedSuffix(String str) {
        Preconditions.checkNotNullParam(str, StringDecoder.decode(new byte[]{}, 39));
        // The four checks short-circuit in order; hasOtherSuffix is not part of this group.
        return hasFirstSuffixGroup(str) || hasSecondSuffixGroup(str) || hasThirdSuffix(str) || hasFourthSuffix(str);
    }

    public final boolean hasFourthSuffix(String str) {
        Preconditions.checkNotNullParam(str, StringDecoder.decode(new byte[]{}, 131));
        // Each suffix check passes the same true flag as the third argument to
        // NumberParser.endsWith.
        return NumberParser.endsWith(str, BytesDecoder.decode(new byte[]{}, 2), true);
    }

    public final boolean hasOtherSuffix(String str) {
        Preconditions.checkNotNullParam(str, StringDecoder.decode(new byte[]{}, 76));
        // Matches any one of nine decoded suffixes, testing them in order until one matches.
        return NumberParser.endsWith(str, StringDecoder.decode(new byte[]{}, 134), true) || NumberParser.endsWith(str, StringDecoder.decode(new byte[]{}, 90), true) || NumberParser.endsWith(str, StringDecoder.decode(new byte[]{}, 38), true) || NumberParser.endsWith(str, StringDecoder.decode(new byte[]{}, 181), true) || NumberParser.endsWith(str, BytesDecoder.decode(new byte[]{}, 243), true) || NumberParser.endsWith(str, StringDecoder.decode(new byte[]{}, 46), true) || NumberParser.endsWith(str, StringDecoder.decode(new byte[]{}, 255), true) || NumberParser.endsWith(str, StringDecoder.decode(new byte[]{}, 132), true) || NumberParser.endsWith(str, StringDecoder.decode(new byte[]{}, 0), true);
    }

    public final boolean hasThirdSuffix(String str) {
        Preconditions.checkNotNullParam(str, StringDecoder.decode(new byte[]{}, 148));
        return NumberParser.endsWith(str, BytesDecoder.decode(new byte[]{}, 20), true);
    }

    public final long sizeOf(File file) {
        if (file == null) {
            return 0L;
        }
        // A missing path is not a directory, so it reaches fileLength and yields 0.
        return file.isDirectory() ? folderSize(file) : fileLength(file);
    }

    public final long sizeOfPath(String str) {
        return sizeOf(toFile(str));
    }

    public final boolean hasSecondSuffixGroup(String str) {
        Preconditions.checkNotNullParam(str, BytesDecoder.decode(new byte[]{}, 240));
        return NumberParser.endsWith(str, BytesDecoder.decode(new byte[]{}, 120), true) || NumberParser.endsWith(str, StringDecoder.decode(new byte[]{}, 149), true) || NumberParser.endsWith(str, BytesDecoder.decode(new byte[]{}, 178), true) || NumberParser.endsWith(str, StringDecoder.decode(new byte[]{}, 239), true);
    }

    public final boolean delete(File file) {
        if (file == null) {
            return false;
        }
        // Directories are removed recursively; anything else goes to deleteFile, so a path that
        // does not exist reports success.
        return file.isDirectory() ? deleteRecursively(file) : deleteFile(file);
    }

    public final boolean isFile(File file) {
        return file != null && file.exists() && file.isFile();
    }

    public final boolean hasFirstSuffixGroup(String str) {
        Preconditions.checkNotNullParam(str, BytesDecoder.decode(new byte[]{}, 214));
        return NumberParser.endsWith(str, StringDecoder.decode(new byte[]{}, 218), true) || NumberParser.endsWith(str, StringDecoder.decode(new byte[]{}, 227), true) || NumberParser.endsWith(str, BytesDecoder.decode(new byte[]{}, 173), true) || NumberParser.endsWith(str, BytesDecoder.decode(new byte[]{}, 193), true);
    }

    public final boolean isFilePath(String str) {
        return isFile(toFile(str));
    }

    public final boolean isDirectory(File file) {
        return file != null && file.exists() && file.isDirectory();
    }

    /**
     * Streams the file in 10240-byte chunks into a MessageDigest whose algorithm name is decoded,
     * then turns each digest byte into hex. A missing file, an unknown algorithm or a read error
     * is printed and the method returns "", since no hex is added until hashing has finished.
     */
    public final String digestHex(String str) {
        StringBuilder sb = new StringBuilder();
        try {
            FileInputStream fileInputStream = new FileInputStream(new File(str));
            MessageDigest messageDigest = MessageDigest.getInstance(BytesDecoder.decode(new byte[]{}, 119));
            Preconditions.checkNotNull(messageDigest, StringDecoder.decode(new byte[]{}, 159));
            byte[] buffer = new byte[10240];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                messageDigest.update(buffer, 0, read);
            }
            fileInputStream.close();
            byte[] digest = messageDigest.digest();
            Preconditions.checkNotNull(digest, BytesDecoder.decode(new byte[]{}, 48));
            for (byte b : digest) {
                // Masking with 0xff maps a negative byte into 0..255, so byte -1 becomes "ff"
                // instead of a sign-extended value.
                String hexString = Integer.toHexString(b & 0xff);
                if (hexString.length() == 1) {
                    // A single-character hex string gets a decoded prefix before it is appended.
                    hexString = Preconditions.concat(StringDecoder.decode(new byte[]{}, 4), hexString);
                }
                sb.append(hexString);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
