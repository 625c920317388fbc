package app.feature.storage.loader.media;

import app.lifecycle.AppHolder;
import app.pkginfo.PackageInfoHelper;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.DocumentAccess;
import app.core.lib.model.entity.RecordData;
import core.remote.sync.model.DisplayItem;
import core.remote.sync.model.DownloadItem;
import app.feature.storage.model.LibraryItem;
import core.remote.sync.model.PairConsumer;
import app.feature.storage.cache.directory.CacheDirectory;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import com.strings.codec.StringDecoder;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;


public final class DocumentTreeLoader extends MediaLoaderBase {
    private final String rootPath() {
        return StringDecoder.decode(new byte[]{}, 144);
    }

    private final void startScan(Context appContext, String key, Uri pickedUri, String entry, RecordData volume, PairConsumer<String, DownloadItem> onFound) {
        System.currentTimeMillis();
        DocumentFile.fromTreeUri(appContext, pickedUri);
        scanTreeChildren(appContext, key, pickedUri, entry, volume, onFound);
    }

    private static final void addEntry(List result, Ref.LongRef totalSize, String entry, DownloadItem item) {
        result.add(item);
        totalSize.element += item.getBytesDone();
    }

    private final void loadFolder(Context appContext, String key, Uri pickedUri, String entry, RecordData volume, PairConsumer<String, DownloadItem> onFound) throws Throwable {
        Ref.LongRef totalSize = new Ref.LongRef();
        System.currentTimeMillis();
        collectFiles(appContext, pickedUri, size -> addSize(totalSize, size));
        Integer pageCount = volume.getPageCount();
        int intValue = pageCount == null ? 0 : pageCount.intValue();
        Integer rankValue = volume.getRank();
        int rank = rankValue == null ? 0 : rankValue.intValue();
        String author = volume.getAuthor();
        String type = StringDecoder.decode(new byte[]{}, 12);
        String destDir = CacheDirectory.INSTANCE.resolveName(volume);
        onFound.accept(entry, createItem(intValue, rank, entry, author, type, destDir == null ? "" : destDir, totalSize.element, pickedUri));
    }

    private static final void addSize(Ref.LongRef totalSize, Long size) {
        totalSize.element += size;
    }

    private final boolean matchesAny(String displayName, List<RecordData> books) {
        for (RecordData book : books) {
            if (kotlin.text.StringsKt.contains(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 133), CacheDirectory.INSTANCE.resolveName(book)), displayName, false)) {
                return true;
            }
        }
        return false;
    }

    private final void collectSizes(Context appContext, Uri pickedUri, Consumer<Long> onSize) throws Throwable {
        DocumentFile pickedFolder = DocumentFile.fromTreeUri(appContext, pickedUri);
        DocumentFile[] listFiles = pickedFolder.listFiles();
        if (hasTooManyFolders(listFiles)) {
            return;
        }
        for (DocumentFile file : listFiles) {
            if (file.isFile()) {
                onSize.accept(Long.valueOf(file.length()));
            } else {
                Uri uri = file.getUri();
                collectSizes(appContext, uri, onSize);
            }
        }
    }

    private final String normalizeName(String raw) {
        return Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 108), raw);
    }

    private final boolean hasTooManyFolders(DocumentFile[] children) {
        int subFolderCount = 0;
        for (DocumentFile child : children) {
            if (child.isDirectory()) {
                subFolderCount++;
            }
        }
        return subFolderCount > 20;
    }

    private final void scanDirectory(Context appContext, Uri pickedUri, String entry, List<RecordData> books, PairConsumer<String, DownloadItem> onFound) {
        try {
            DocumentFile docFolder = DocumentFile.fromTreeUri(appContext, pickedUri);
            DocumentFile[] listFiles = docFolder.listFiles();
            for (DocumentFile child : listFiles) {
                if (!getRunning().get()) {
                    return;
                }
                String docId = DocumentsContract.getDocumentId(child.getUri());
                RecordData it = findEntry(docId, books);
                if (it != null) {
                    if (Intrinsics.areEqual(docId, normalizeName(CacheDirectory.INSTANCE.resolveName(it)))) {
                        Uri uri = child.getUri();
                        startScan(appContext, docId, uri, entry, it, onFound);
                    } else {
                        Uri uri2 = child.getUri();
                        scanDirectory(appContext, uri2, entry, books, onFound);
                    }
                }
            }
        } catch (Exception e) {
            // folders that cannot be read are skipped
        }
    }

    private final void scanTreeChildren(Context appContext, String docId, Uri folderUri, String entry, RecordData volume, PairConsumer<String, DownloadItem> onFound) {
        if (!getRunning().get()) {
            return;
        }
        DocumentFile folder = DocumentFile.fromTreeUri(appContext, folderUri);
        DocumentFile[] listFiles = folder.listFiles();
        if (folder.isDirectory() && listFiles.length == 0) {
            int i = 7;
            String author = volume.getAuthor();
            String type = folder.getName();
            onFound.accept(entry, createItem(i, 7, entry, author, type, docId, folder.length(), folderUri));
        }
        if (hasTooManyFolders(listFiles)) {
            return;
        }
        for (DocumentFile child : listFiles) {
            String childDocId = DocumentsContract.getDocumentId(child.getUri());
            if (child.isFile()) {
                Integer pageCount = volume.getPageCount();
                int intValue = pageCount == null ? 0 : pageCount.intValue();
                Integer rankValue = volume.getRank();
                int rank = rankValue == null ? 0 : rankValue.intValue();
                String author2 = volume.getAuthor();
                String type2 = child.getName();
                onFound.accept(entry, createItem(intValue, rank, entry, author2, type2, childDocId, child.length(), child.getUri()));
            } else {
                Uri uri3 = child.getUri();
                scanTreeChildren(appContext, childDocId, uri3, entry, volume, onFound);
            }
        }
    }

    private final List<LibraryItem> filterByName(List<LibraryItem> list, String key) {
        List<LibraryItem> result = new ArrayList<>();
        for (LibraryItem t : list) {
            String name = t.getKey();
            Intrinsics.checkNotNull(name);
            if (kotlin.text.StringsKt.contains(name, key, false)) {
                result.add(t);
            }
        }
        return result;
    }

    private final RecordData findEntry(String docId, List<RecordData> books) {
        for (RecordData book : books) {
            if (kotlin.text.StringsKt.contains(normalizeName(CacheDirectory.INSTANCE.resolveName(book)), docId, false)) {
                return book;
            }
        }
        return null;
    }

    private final void scanRoot(Context appContext, List<RecordData> books, String entry, PairConsumer<String, DownloadItem> onFound) {
        DocumentAccess documentAccess = DocumentAccess.INSTANCE;
        if (!documentAccess.hasSavedUri(appContext)) {
            return;
        }
        try {
            Uri rootUri = DocumentFile.fromTreeUri(appContext, documentAccess.getSavedUri()).getUri();
            if (rootUri != null) {
                scanMatchingDirs(appContext, rootUri, entry, books, onFound);
            }
        } catch (Exception e) {
            // an unreadable saved tree is ignored
        }
    }

    private final boolean matchesPath(String docId, String key) {
        return Intrinsics.areEqual(docId, rootPath() + "/" + key);
    }

    private final void collectFiles(Context appContext, Uri uri, Consumer<Long> onSize) throws Throwable {
        DocumentFile docFolder = DocumentFile.fromTreeUri(appContext, uri);
        DocumentFile[] listFiles = docFolder.listFiles();
        if (listFiles.length == 0) {
            return;
        }
        for (DocumentFile child : listFiles) {
            if (child.isDirectory()) {
                DocumentsContract.getDocumentId(child.getUri());
                Uri uri2 = child.getUri();
                collectFiles(appContext, uri2, onSize);
            } else {
                onSize.accept(Long.valueOf(child.length()));
            }
        }
    }

    private final void scanMatchingDirs(Context appContext, Uri pickedUri, String entry, List<RecordData> books, PairConsumer<String, DownloadItem> onFound) {
        DocumentFile pickedFolder = DocumentFile.fromTreeUri(appContext, pickedUri);
        DocumentFile[] listFiles = pickedFolder.listFiles();
        for (DocumentFile dir : listFiles) {
            if (!getRunning().get()) {
                return;
            }
            if (dir.isDirectory()) {
                String docId = DocumentsContract.getDocumentId(dir.getUri());
                if (matchesPath(docId, entry)) {
                    Uri uri = dir.getUri();
                    scanDirectory(appContext, uri, entry, books, onFound);
                }
            }
        }
    }

    @Override
    public void load(Map<String, ? extends List<RecordData>> scanGroups, Consumer<DisplayItem> onLoaded, int type) {
        if (getStopped().get()) {
            getStopped().set(false);
            return;
        }
        getRunning().set(true);
        System.currentTimeMillis();
        for (Map.Entry<String, ? extends List<RecordData>> next : scanGroups.entrySet()) {
            String key = next.getKey();
            List<RecordData> books = next.getValue();
            if (!getRunning().get()) {
                return;
            }
            List result = new ArrayList<>();
            Ref.LongRef bytesDownloaded = new Ref.LongRef();
            System.currentTimeMillis();
            AppHolder appHolder = AppHolder.INSTANCE;
            scanRoot(appHolder.getApplication(), books, key, (path, item) -> addEntry(result, bytesDownloaded, path, item));
            Drawable icon = PackageInfoHelper.INSTANCE.getPackageIcon(appHolder.getApplication(), key);
            List items = new ArrayList<>();
            HashSet seen = new HashSet<>();
            ArrayList distinct = new ArrayList<>();
            Iterator iterator = result.iterator();
            // keep only the first item of each identity
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (seen.add(((DownloadItem) element).getPath())) {
                    distinct.add(element);
                }
            }
            items.addAll(distinct);
            try { onLoaded.accept(new DisplayItem(Integer.valueOf(type), "", key, icon, bytesDownloaded.element, null, items, 0, 160, null)); } catch (Throwable t) { throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t); }
        }
    }
}
