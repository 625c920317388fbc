/*
 * Shared base for media loaders: it holds the running and stopped flags, groups RecordData by
 * title and builds DownloadItems. groupItems keys records by title in first-seen order and seeds
 * each group with a synthetic head record. It adds an original record only when its resolved name
 * does not start with the group's preset directory path. groupByKeys then appends a
 * one-placeholder group for each requested key that is still absent. Subclasses implement load and
 * read both flags, which stop() changes.
 */
package app.feature.storage.loader.media;

import core.remote.sync.model.DownloadItem;
import core.remote.sync.model.DisplayItem;
import app.feature.storage.cache.directory.CacheDirectory;
import app.core.lib.model.entity.RecordData;
import app.core.base.diagnostics.logging.LogWriter;
import app.base.common.util.FileUtils;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.TokenStore;
import app.lifecycle.AppHolder;
import app.pkginfo.PackageInfoHelper;
import app.text.codec.bytes.impl.ByteStringDecoder;

import android.net.Uri;

import com.strings.codec.StringDecoder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MediaLoaderBase implements FileLoader {
    /**
     * running starts true and is cleared by stop(), and subclasses set it again when loading.
     */
    private final AtomicBoolean running = new AtomicBoolean(true);
    private final AtomicBoolean stopped = new AtomicBoolean(false);

    /**
     * Placeholder for a key with no records, using the installed package's label and the key's
     * preset directory path.
     */
    private final RecordData newPlaceholderItem(String str) {
        String obj = PackageInfoHelper.INSTANCE.getPackageLabel(AppHolder.Companion.getApplication(), str).toString();
        return new RecordData(0L, str, obj, 1, 0, ByteStringDecoder.decode(new byte[]{}, 79), FileUtils.INSTANCE.getPresetDirPath(str), "", 1, null, 512, null);
    }

    private final String groupKeyOf(RecordData recordData) {
        String preferredGroupKey = recordData.getTitle();
        // A null or empty title, or one reserved title, all map to the shared "" group.
        if (preferredGroupKey == null || preferredGroupKey.length() == 0 || Intrinsics.areEqual(preferredGroupKey, StringDecoder.decode(new byte[]{}, 84))) {
            return "";
        }
        return preferredGroupKey;
    }

    private final boolean isExcluded(RecordData recordData) {
        String groupKeyOf = groupKeyOf(recordData);
        String resolvePath = FileUtils.INSTANCE.getPresetDirPath(groupKeyOf);
        String resolveName = CacheDirectory.INSTANCE.resolveName(recordData);
        // True only when the resolved name starts with the preset path, ignoring case, and a null
        // name gives false, so name "Media/x" under path "media" is excluded.
        return Intrinsics.areEqual((Object) (resolveName != null ? Boolean.valueOf(kotlin.text.StringsKt.startsWith(resolveName, resolvePath, true)) : null), (Object) Boolean.TRUE);
    }

    private final RecordData cloneItem(RecordData recordData) {
        String groupKeyOf = groupKeyOf(recordData);
        // Synthetic group head with the group key as its second field and the record's subtitle
        // copied over.
        return new RecordData(0L, groupKeyOf, recordData.getSubtitle(), 1, 0, ByteStringDecoder.decode(new byte[]{}, 156), FileUtils.INSTANCE.getPresetDirPath(groupKeyOf), "", 1, null, 512, null);
    }

    public static DownloadItem createItem$default(MediaLoaderBase loader, int i, int i2, String str, String str2, String str3,
            String str4, long j, Uri uri, int mask, Object obj) {
        // The trailing argument must be null.
        if (obj != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 106));
        }
        // Bit 8 blanks str2, bit 0x10 blanks str3 and bit 0x80 nulls uri, so mask 128 keeps both
        // strings and drops the uri.
        return loader.createItem(i, i2, str, (mask & 8) != 0 ? "" : str2, (mask & 0x10) != 0 ? "" : str3, str4, j,
                (mask & 0x80) != 0 ? null : uri);
    }

    /**
     * Groups from list2 keep their order, and missing keys from list are appended in list order,
     * with a repeated key added once.
     */
    public final Map<String, List<RecordData>> groupByKeys(List<String> list, List<RecordData> list2) {
        Map<String, List<RecordData>> groupItems = groupItems(list2);
        for (String str : list) {
            if (!groupItems.containsKey(str)) {
                groupItems.put(str, CollectionsKt.mutableListOf(newPlaceholderItem(str)));
            }
        }
        return groupItems;
    }

    @Override
    public void stop() {
        TokenStore tokenStore = TokenStore.INSTANCE;
        LogWriter.log$default(tokenStore, StringDecoder.decode(new byte[]{}, 57), StringDecoder.decode(new byte[]{}, 218), null, 4, null);
        this.running.set(false);
        this.stopped.set(true);
        LogWriter.log$default(tokenStore, ByteStringDecoder.decode(new byte[]{}, 51), StringDecoder.decode(new byte[]{}, 202) + this.running.get() + ByteStringDecoder.decode(new byte[]{}, 156) + this.stopped.get(), null, 4, null);
    }

    @Override
    public abstract void load(Map<String, ? extends List<RecordData>> map, Consumer<DisplayItem> consumer, int i);

    public final AtomicBoolean getRunning() {
        return this.running;
    }

    public final AtomicBoolean getStopped() {
        return this.stopped;
    }

    /**
     * The first record of a key creates the group through cloneItem, so every group holds at least
     * its head even when all its records are excluded.
     */
    public final Map<String, List<RecordData>> groupItems(List<RecordData> list) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (RecordData recordData : list) {
            String groupKeyOf = groupKeyOf(recordData);
            List list2 = (List) linkedHashMap.get(groupKeyOf);
            if (list2 == null) {
                list2 = CollectionsKt.mutableListOf(cloneItem(recordData));
                linkedHashMap.put(groupKeyOf, list2);
            }
            if (!isExcluded(recordData)) {
                list2.add(recordData);
            }
        }
        return linkedHashMap;
    }

    public final DownloadItem createItem(int i, int i2, String str, String str2, String str3, String str4, long j, Uri uri) {
        // Null strings become "", and str3 is passed before str2 in the constructor, while mask
        // 2816 leaves the other fields at their defaults.
        DownloadItem downloadItem = new DownloadItem(str, i, i2, str3 == null ? "" : str3, str2 == null ? "" : str2, 0L, j, str4, null, 0, uri, null, 2816, null);
        return downloadItem;
    }
}
