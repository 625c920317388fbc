/*
 * Builds one display group per key from media files stored under the external storage root. load
 * goes through the map entries in iteration order and resolves each record's cache directory name
 * under the root. scanDirectory walks that directory recursively, adding a DownloadItem for each
 * file and for each empty or unreadable directory, and passes each length to a running total. The
 * items are deduplicated by path, and the consumer gets one DisplayItem per key with the key's
 * package icon, the first non-empty subtitle and the summed size. The base class flags let stop()
 * end the pass between keys or cancel the next load.
 */
package app.feature.storage.loader.media;

import core.remote.sync.model.DownloadItem;
import core.remote.sync.model.DisplayItem;
import app.feature.storage.cache.directory.CacheDirectory;
import app.core.lib.model.entity.RecordData;
import app.base.common.util.FileUtils;
import app.lifecycle.AppHolder;
import app.pkginfo.PackageInfoHelper;
import app.text.codec.bytes.impl.ByteStringDecoder;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LocalMediaLoader extends MediaLoaderBase {

    public static final Companion companion = new Companion(null);
    public static final String TAG = StringDecoder.decode(new byte[]{}, 220);

    /**
     * Recurses depth-first into subdirectories, and a path that is not a directory adds nothing.
     * Each file item takes page count and rank as its two numbers, with 0 for a null. The length
     * given to the consumer is the same length stored in the item.
     */
    private final void scanDirectory(List<DownloadItem> list, File file, String key, RecordData recordData,
            Consumer<Long> consumer) throws Throwable {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // An empty or unreadable directory is reported as an item of its own.
            if (files == null || files.length == 0) {
                String title = recordData.getTitle();
                String name = file.getName();
                String path = file.getPath();
                // The empty-directory item always carries 7 and 7 in place of page count and rank,
                // and mask 128 makes its uri null.
                list.add(createItem$default(this, 7, 7, key, title, name, path, file.length(), null, 128, null));
                consumer.accept(file.length());
            }
            // A directory with a non-empty listing continues here, while a null listing skips the
            // loop.
            if (files != null) {
                for (File child : files) {
                    if (child.isDirectory()) {
                        scanDirectory(list, child, key, recordData, consumer);
                    } else {
                        long length = child.length();
                        consumer.accept(length);
                        Integer category = recordData.getPageCount();
                        int i = category == null ? 0 : category.intValue();
                        Integer subCategory = recordData.getRank();
                        int i2 = subCategory == null ? 0 : subCategory.intValue();
                        String title = recordData.getTitle();
                        String name = child.getName();
                        String path = child.getPath();
                        list.add(createItem$default(this, i, i2, key, title, name, path, length, null, 128, null));
                    }
                }
            }
        }
    }

    /**
     * Adds one length to the key's total, and the length must be non-null because it is unboxed.
     */
    private static final void accumulateSize(Ref.LongRef total, final Long l) {
        total.element += l.longValue();
    }

    @Override
    public void load(final Map<String, ? extends List<RecordData>> map, Consumer<DisplayItem> consumer, int i) {
        try {
            Drawable appIconByName;
            if (getStopped().get()) {
                getStopped().set(false);
                return;
            }
            getRunning().set(true);
            String rootDir = FileUtils.INSTANCE.getExternalStoragePath();
            if (!(rootDir.length() == 0)) {
                for (Map.Entry<String, ? extends List<RecordData>> entry : map.entrySet()) {
                    String key = entry.getKey();
                    List<RecordData> value = entry.getValue();
                    // When stop() clears running during a load, the method returns before the next
                    // key, and groups already passed to the consumer are kept.
                    if (getRunning().get()) {
                        ArrayList arrayList = new ArrayList();
                        final Ref.LongRef longRef = new Ref.LongRef();
                        // Takes the first non-empty subtitle among the key's records, so subtitles
                        // null, "" and "A" give "A" at the third record.
                        String str = "";
                        for (final RecordData recordData : value) {
                            if (str.length() == 0) {
                                String subtitle = recordData.getSubtitle();
                                if (subtitle == null) {
                                    subtitle = "";
                                }
                                str = subtitle;
                            }
                            String resolveName = CacheDirectory.INSTANCE.resolveName(recordData);
                            // Records with no resolved name or no existing directory add no items,
                            // but they can still supply the subtitle.
                            if (!(resolveName == null || resolveName.length() == 0)) {
                                File file = new File(rootDir, resolveName);
                                if (file.exists()) {
                                    scanDirectory(arrayList, file, key, recordData, new Consumer<Long>() {
                                        @Override
                                        public void accept(Long l) {
                                            LocalMediaLoader.accumulateSize(longRef, l);
                                        }
                                    });
                                }
                            }
                        }
                        // The group key is passed as the package name for the icon lookup.
                        appIconByName = PackageInfoHelper.INSTANCE.getPackageIcon(AppHolder.Companion.getApplication(), key);
                        ArrayList arrayList2 = new ArrayList();
                        HashSet hashSet = new HashSet();
                        ArrayList arrayList3 = new ArrayList();
                        // Keep only the first item for each path.
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            // Set.add returns false for a path already seen, so later copies from
                            // overlapping record directories are dropped, while the size total was
                            // already summed during the scan.
                            if (hashSet.add(((DownloadItem) next).getPath())) {
                                arrayList3.add(next);
                            }
                        }
                        arrayList2.addAll(arrayList3);
                        // The index i passes through unchanged, and mask 160 lets DisplayItem fill
                        // its masked parameters with defaults.
                        consumer.accept(new DisplayItem(Integer.valueOf(i), str, key, appIconByName, longRef.element, null, arrayList2, 0, 160, null));
                    } else {
                        return;
                    }
                }
                return;
            }
            Log.e(ByteStringDecoder.decode(new byte[]{}, 84), StringDecoder.decode(new byte[]{}, 50));
        } catch (Throwable throwable) {
            // Any Throwable, including checked ones from the scan callback, propagates as it is,
            // without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception from the consumer without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no state, and the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
