package app.core.scan.source.local.media;

import core.remote.sync.model.DisplayItem;
import core.remote.sync.model.AppCredentials;
import core.remote.sync.model.DownloadItem;
import core.remote.sync.model.MediaItem;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.DocumentAccess;
import app.base.common.util.FileUtils;
import app.base.common.items.processing.consumer.AbstractLogger;
import app.lifecycle.AppHolder;
import app.util.text.codec.impl.TextDecoder;

import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import com.strings.codec.StringDecoder;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SafFileLister extends AbstractLogger {
    private static final void addItem(List list, MediaItem item) {
        Intrinsics.checkNotNullParameter(list, TextDecoder.decode(new byte[]{}, 107));
        Intrinsics.checkNotNullExpressionValue(item, TextDecoder.decode(new byte[]{}, 9));
        list.add(item);
    }

    private final String rootDocumentPrefix() {
        return TextDecoder.decode(new byte[]{}, 80);
    }

    // Plain file access; null when the folder does not exist.
    private final List<MediaItem> listLocalFiles() {
        List<MediaItem> list = new ArrayList<>();
        String dirPath = Intrinsics.stringPlus(FileUtils.INSTANCE.getExternalStoragePath(),
                StringDecoder.decode(new byte[]{}, 251));
        File dir = new File(dirPath);
        if (!dir.exists()) {
            return null;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name,
                        TextDecoder.decode(new byte[]{}, 179));
                String sameName = file.getName();
                Intrinsics.checkNotNullExpressionValue(sameName, StringDecoder.decode(new byte[]{}, 93));
                String extension = name.substring(StringsKt.lastIndexOf(sameName,
                        TextDecoder.decode(new byte[]{}, 236), StringsKt.getLastIndex(sameName), false) + 1);
                Intrinsics.checkNotNullExpressionValue(extension,
                        StringDecoder.decode(new byte[]{}, 25));
                long lastModified = file.lastModified();
                String path = dirPath + "/" + file.getName();
                long length = file.length();
                String fileName = file.getName();
                Intrinsics.checkNotNullExpressionValue(fileName, StringDecoder.decode(new byte[]{}, 35));
                list.add(new MediaItem(lastModified, path, length, extension, fileName, null, 32, null));
            }
        }
        return list;
    }

    // Descends through the document tree until the target folder is found, then reports its files.
    private final void walkTree(Uri uri, Consumer<MediaItem> consumer) throws Throwable {
        DocumentFile[] entries = DocumentFile.fromTreeUri(AppHolder.INSTANCE.getApplication(),
                uri).listFiles();
        Intrinsics.checkNotNullExpressionValue(entries,
                TextDecoder.decode(new byte[]{},
                126));
        for (DocumentFile entry : entries) {
            if (entry.isDirectory()) {
                if (Intrinsics.areEqual(DocumentsContract.getDocumentId(entry.getUri()),
                        Intrinsics.stringPlus(rootDocumentPrefix(),
                        TextDecoder.decode(new byte[]{}, 60)))) {
                    DocumentFile[] children = DocumentFile.fromTreeUri(AppHolder.INSTANCE.getApplication(),
                            entry.getUri()).listFiles();
                    Intrinsics.checkNotNullExpressionValue(children,
                            StringDecoder.decode(new byte[]{}, 20));
                    for (DocumentFile child : children) {
                        if (child.isFile()) {
                            String rawName = child.getName();
                            String extension;
                            if (rawName == null) {
                                extension = "";
                            } else {
                                extension = rawName.substring(StringsKt.lastIndexOf(rawName,
                                        StringDecoder.decode(new byte[]{}, 234), StringsKt.getLastIndex(rawName), false) + 1);
                                Intrinsics.checkNotNullExpressionValue(extension,
                                        StringDecoder.decode(new byte[]{}, 148));
                            }
                            long lastModified = child.lastModified();
                            long length = child.length();
                            String name = child.getName();
                            Intrinsics.checkNotNull(name);
                            Uri childUri = child.getUri();
                            consumer.accept(new MediaItem(lastModified, "", length, extension, name, childUri));
                        }
                    }
                } else {
                    Uri entryUri = entry.getUri();
                    Intrinsics.checkNotNullExpressionValue(entryUri, StringDecoder.decode(new byte[]{}, 26));
                    walkTree(entryUri, consumer);
                }
            }
        }
    }

    // Storage access framework variant, starting from the granted tree.
    private final List<MediaItem> listTreeFiles() throws Throwable {
        List list = new ArrayList<>();
        Uri treeUri = DocumentAccess.INSTANCE.getSavedUri();
        AppHolder holder = AppHolder.INSTANCE;
        Uri rootUri = DocumentFile.fromTreeUri(holder.getApplication(),
                treeUri).getUri();
        if (rootUri != null) {
            DocumentFile[] entries = DocumentFile.fromTreeUri(holder.getApplication(),
                    rootUri).listFiles();
            Intrinsics.checkNotNullExpressionValue(entries,
                    StringDecoder.decode(new byte[]{}, 118));
            for (DocumentFile entry : entries) {
                if (entry.isDirectory()
                        && Intrinsics.areEqual(DocumentsContract.getDocumentId(entry.getUri()),
                        Intrinsics.stringPlus(rootDocumentPrefix(),
                        TextDecoder.decode(new byte[]{}, 77)))) {
                    Uri entryUri = entry.getUri();
                    Intrinsics.checkNotNullExpressionValue(entryUri,
                            TextDecoder.decode(new byte[]{}, 17));
                    walkTree(entryUri, item -> addItem(list, item));
                }
            }
        }
        return list;
    }

    @Override
    public boolean consume(Consumer<DisplayItem> consumer) {
        try {
            Intrinsics.checkNotNullParameter(consumer, StringDecoder.decode(new byte[]{}, 166));
            DisplayItem displayItem = new DisplayItem(Integer.valueOf(4),
                    TextDecoder.decode(new byte[]{}, 101),
                    StringDecoder.decode(new byte[]{}, 146),
                    null, 0L,
                    new AppCredentials(StringDecoder.decode(new byte[]{}, 8),
                    TextDecoder.decode(new byte[]{}, 46)), null, 0, 208, null);
            try {
                ArrayList list = new ArrayList<>();
                if (DocumentAccess.INSTANCE.isScopedStorageEnabled()) {
                    list.addAll(listTreeFiles());
                } else {
                    List<MediaItem> localFiles = listLocalFiles();
                    if (localFiles != null) {
                        list.addAll(localFiles);
                    }
                }
                List<DownloadItem> entries = new ArrayList<>();
                long totalSize = 0L;
                for (MediaItem file : (ArrayList<MediaItem>) list) {
                    entries.add(new DownloadItem(null, 0, 100, file.getDescription(), file.getUrl(), file.getId(), file.getTimestamp(),
                            file.getTitle(), null, 0, file.getArtwork(), null, 2817, null));
                    totalSize += file.getTimestamp();
                }
                displayItem.setTimestamp(totalSize);
                displayItem.setChildren(entries);
            } catch (Exception e) {
                return false;
            }
            consumer.accept(displayItem);
            return true;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String describe() {
        return TextDecoder.decode(new byte[]{}, 197);
    }

    @Override
    public boolean accept(DisplayItem displayItem) {
        Intrinsics.checkNotNullParameter(displayItem, StringDecoder.decode(new byte[]{}, 240));
        return true;
    }

    @Override
    public void finish() {}

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
