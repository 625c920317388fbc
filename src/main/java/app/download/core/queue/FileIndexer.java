package app.download.core.queue;

import app.core.lib.model.entity.RecordData;
import core.remote.sync.model.DownloadItem;
import core.remote.sync.model.DisplayItem;
import app.feature.storage.cache.directory.CacheDirectory;
import app.base.common.util.FileUtils;
import app.lifecycle.AppHolder;
import app.pkginfo.PackageInfoHelper;
import app.util.text.codec.impl.TextDecoder;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.strings.codec.StringDecoder;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * 按 key 汇总缓存目录中的文件，并生成对应的 DisplayItem。
 */
public final class FileIndexer {

    public static final FileIndexer INSTANCE = new FileIndexer();

    private FileIndexer() {
    }

    private static final AtomicBoolean running = new AtomicBoolean(true);
    private static final AtomicBoolean cancelRequested = new AtomicBoolean(false);

    public static final String TAG = StringDecoder.decode(new byte[]{}, 15);

    public final void cancel() {
        running.set(false);
        cancelRequested.set(true);
    }

    // mask 的第 2 位表示未传入 domainId，此时使用 -1
    public static void loadEntries$default(FileIndexer indexer, Map map, int domainId, Consumer consumer, int mask,
            Object marker) throws Throwable {
        indexer.loadEntries(map, (mask & 2) != 0 ? -1 : domainId, consumer);
    }

    /**
     * 逐组统计缓存目录中存在的文件，并通过 onNext 回调每一组。
     */
    public final void loadEntries(
            Map<String, ? extends List<RecordData>> groupedItems,
            int domainId,
            Consumer<DisplayItem> onNext
    ) throws Throwable {
        if (cancelRequested.get()) {
            cancelRequested.set(false);
            return;
        }
        running.set(true);

        String fullcachePath = FileUtils.INSTANCE.getExternalStoragePath();
        boolean isFullcachePathEmpty = fullcachePath.length() == 0;
        if (isFullcachePathEmpty) {
            Log.e(StringDecoder.decode(new byte[]{}, 2), TextDecoder.decode(new byte[]{}, 102));
            return;
        }

        for (Map.Entry<String, ? extends List<RecordData>> entry : groupedItems.entrySet()) {
            String key = entry.getKey();
            List<RecordData> dataList = entry.getValue();
            if (!running.get()) return;

            List<DownloadItem> AdInfo = new ArrayList<DownloadItem>();
            String subtitle = "";
            long displayPriority = 0L;

            for (RecordData itemData : dataList) {
                boolean isSubtitleBlank = subtitle.length() == 0;
                if (isSubtitleBlank) {
                    String itemSubtitle = itemData.getSubtitle();
                    subtitle = itemSubtitle != null ? itemSubtitle : "";
                }

                String cachedName = CacheDirectory.INSTANCE.resolveName(itemData);
                boolean isCachedNameBlank = (cachedName == null || cachedName.length() == 0);
                if (!isCachedNameBlank) {
                    File imageFile = new File(fullcachePath, cachedName);
                    if (imageFile.exists()) {
                        long fileSize = FileUtils.INSTANCE.sizeOf(imageFile);
                        if (fileSize > 0L) {
                            String filePath = imageFile.getPath();
                            AdInfo.add(createEntry(key, itemData, filePath, fileSize, domainId));
                            displayPriority = displayPriority + fileSize;
                        }
                    }
                }
            }

            Drawable coverFace = PackageInfoHelper.INSTANCE.getPackageIcon(AppHolder.Companion.getApplication(), key);
            onNext.accept(new DisplayItem(
                    null,
                    subtitle,
                    key,
                    coverFace,
                    displayPriority,
                    null,
                    AdInfo,
                    domainId,
                    33,
                    null
            ));
        }
    }

    /**
     * 按 key 分组记录，并为 localBookPaths 中尚无分组的 key 补一条默认记录。
     */
    public final Map<String, List<RecordData>> buildEntryMap(List<String> localBookPaths, List<RecordData> sourceItems) {
        Map<String, List<RecordData>> grouped = groupByKey(sourceItems);
        for (String path : localBookPaths) {
            if (!grouped.containsKey(path)) {
                grouped.put(path, CollectionsKt.mutableListOf(createFromPath(path)));
            }
        }
        return grouped;
    }

    private DownloadItem createEntry(String key, RecordData item, String filePath, long fileSize, int domainId) {
        Integer wordCount = item.getPageCount();
        Integer priority = item.getRank();
        String author = item.getAuthor();

        return new DownloadItem(
                key,
                wordCount != null ? wordCount : 0,
                priority != null ? priority : 0,
                "",
                author != null ? author : "",
                0L,
                fileSize,
                filePath,
                null,
                domainId,
                null,
                null,
                3328,
                null
        );
    }

    private Map<String, List<RecordData>> groupByKey(List<RecordData> items) {
        Map<String, List<RecordData>> grouped = new LinkedHashMap<String, List<RecordData>>();
        for (RecordData itemData : items) {
            String key = safeTitle(itemData);

            List<RecordData> group = grouped.get(key);
            if (group == null) {
                group = CollectionsKt.mutableListOf(createHeader(itemData));
                grouped.put(key, group);
            }
            if (!matchesCachedName(itemData)) {
                group.add(itemData);
            }
        }
        return grouped;
    }

    private RecordData createHeader(RecordData itemData) {
        String title = safeTitle(itemData);
        String name = FileUtils.INSTANCE.getPresetDirPath(title);
        return new RecordData(
                0L,
                title,
                itemData.getSubtitle(),
                1,
                0,
                TextDecoder.decode(new byte[]{}, 13),
                name,
                "",
                1,
                null,
                512,
                null
        );
    }

    private RecordData createFromPath(String path) {
        String subtitle = PackageInfoHelper.INSTANCE.getPackageLabel(AppHolder.Companion.getApplication(), path).toString();
        String name = FileUtils.INSTANCE.getPresetDirPath(path);
        return new RecordData(
                0L,
                path,
                subtitle,
                1,
                0,
                TextDecoder.decode(new byte[]{}, 222),
                name,
                "",
                1,
                null,
                512,
                null
        );
    }

    // 记录的缓存名与该 key 对应的缓存名相同（忽略大小写）时返回 true
    private boolean matchesCachedName(RecordData item) {
        String title = safeTitle(item);
        String expectedName = FileUtils.INSTANCE.getPresetDirPath(title);
        String cachedName = CacheDirectory.INSTANCE.resolveName(item);
        boolean isCacheHit = cachedName != null ? StringsKt.equals(cachedName, expectedName, true) : false;
        return isCacheHit;
    }

    private String safeTitle(RecordData item) {
        String rawTitle = item.getTitle();
        boolean isBlank = rawTitle == null || rawTitle.length() == 0;
        if (isBlank || rawTitle.equals(TextDecoder.decode(new byte[]{}, 252))) {
            return "";
        }
        return rawTitle;
    }
}
