package app.feature.main.storage;

import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import app.lifecycle.AppHolder;
import app.pkginfo.FileUtils;

/**
 * Deletes the files of a found junk item: a plain path (file or folder) or a document of the granted
 * storage-access tree. Each call answers whether the item was deleted.
 */
public final class FileDeleter {
    public static final FileDeleter INSTANCE = new FileDeleter();

    private FileDeleter() {
    }

    public final boolean delete(String path) {
        return path != null && path.length() != 0 && FileUtils.INSTANCE.delete(path);
    }

    public final boolean delete(Uri uri) {
        if (uri == null) {
            return false;
        }
        DocumentFile document = DocumentFile.fromSingleUri(AppHolder.INSTANCE.getApplication(), uri);
        return document != null && document.exists() && document.delete();
    }
}
