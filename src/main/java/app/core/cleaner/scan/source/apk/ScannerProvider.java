/*
 * Finds files that stored records tie to installed packages, and deletes them on request. consume
 * collects the package names of installed apps and looks up the records for those names. It groups
 * the records per package through FileIndexer and passes that grouping to a loader, which reports
 * items to the consumer. The loader is kept in a field so finish can stop it, and finish does
 * nothing before any consume has started one. accept deletes every child path of an item through
 * FileDeleter.
 */
package app.core.cleaner.scan.source.apk;

import app.lifecycle.AppHolder;
import app.pkginfo.PackageInfoHelper;
import app.core.data.repository.record.RecordRepository;
import app.feature.storage.loader.media.DocumentTreeLoader;
import app.feature.storage.loader.media.FileLoader;
import app.feature.storage.loader.media.LocalMediaLoader;
import app.core.lib.model.entity.RecordData;
import app.feature.main.storage.FileDeleter;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.DocumentAccess;
import core.remote.sync.model.DisplayItem;
import core.remote.sync.model.DownloadItem;
import app.download.core.queue.FileIndexer;
import app.base.common.items.processing.consumer.AbstractLogger;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.text.codec.bytes.impl.ByteStringDecoder;

import android.content.pm.PackageInfo;
import android.util.Log;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.ConstructorMarker;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ScannerProvider extends AbstractLogger {
    public static final ScannerCompanion COMPANION = new ScannerCompanion(null);
    public static final String IDENTIFIER = ByteStringDecoder.decode(new byte[]{}, 2);
    /**
     * Replaced by each consume call that passes the record check, without stopping the earlier
     * loader; finish reads it.
     */
    private FileLoader scanner;

    @Override
    public boolean accept(DisplayItem item) {
        boolean deleted = false;
        try {
            Iterable children = item.getChildren();
            if (children != null) {
                for (DownloadItem child : (Iterable<DownloadItem>) children) {
                    FileDeleter.INSTANCE.delete(child.getPath());
                }
            }
            deleted = true;
        } catch (Exception e) {
            // a failed deletion is reported as false
        }
        return deleted;
    }

    @Override
    public boolean consume(Consumer<DisplayItem> consumer) {
        Iterable installed = PackageInfoHelper.getInstalledPackages$default(PackageInfoHelper.INSTANCE,
                AppHolder.Companion.getApplication(),
                false, false, 6, null);
        ArrayList<String> packages = new ArrayList<>(LazyFactory.collectionSizeOrDefault(installed, 10));
        for (PackageInfo info : (Iterable<PackageInfo>) installed) {
            packages.add(info.packageName);
        }
        List<RecordData> records = RecordRepository.Companion.getInstance()
                .findByPackageNames(packages);
        // With no matching records nothing is loaded and false is returned. The later true only
        // means a loader was given the grouping.
        if (records == null || records.isEmpty()) {
            Log.e(StringDecoder.decode(new byte[]{},
                    126),
                    ByteStringDecoder.decode(new byte[]{}, 223));
            return false;
        }
        Map<String, List<RecordData>> groupedFiles = FileIndexer.INSTANCE.buildEntryMap(packages,
                records);
        FileLoader loader;
        // When DocumentAccess reports enabled, files are reached through a document tree loader;
        // otherwise a local media loader is used.
        if (DocumentAccess.INSTANCE.isEnabled()) {
            loader = new DocumentTreeLoader();
        } else {
            loader = new LocalMediaLoader();
        }
        scanner = loader;
        if (loader != null) {
            // The grouping maps each package name to its records, and the loader passes items
            // straight to the consumer.
            loader.load(groupedFiles, consumer, 1);
        }
        return true;
    }

    @Override
    public void finish() {
        FileLoader loader = scanner;
        if (loader != null) {
            loader.stop();
        }
    }

    @Override
    public String describe() {
        return StringDecoder.decode(new byte[]{}, 213);
    }

    public static final class ScannerCompanion {
        private ScannerCompanion() {}

        public ScannerCompanion(ConstructorMarker marker) {
            this();
        }
    }
}
