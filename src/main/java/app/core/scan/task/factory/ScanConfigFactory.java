package app.core.scan.task.factory;

import app.download.core.queue.TransferQueue;
import app.core.scan.source.local.media.DocumentSource;
import app.core.scan.source.local.media.DirectoryCacheSource;
import app.core.scan.source.local.media.ArchiveCacheSource;
import app.core.scan.task.factory.source.DirectoryTreeSource;
import app.core.scan.source.local.media.FileScanTask;
import app.core.scan.source.local.media.SafFileLister;
import app.base.common.items.processing.consumer.AbstractLogger;
import app.core.cleaner.scan.source.apk.AppSearchSource;
import app.core.cleaner.scan.source.apk.InstalledAppScanner;
import app.core.cleaner.scan.source.apk.InstalledAppsSource;
import app.core.cleaner.scan.source.apk.MediaFileProvider;
import app.core.cleaner.scan.source.apk.ScannerProvider;
import app.core.text.codec.cipher.StringCipher;

import com.strings.codec.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class ScanConfigFactory {
    public static final ScanConfigFactory INSTANCE = new ScanConfigFactory();

    private ScanConfigFactory() {
    }

    public static TransferQueue buildSimpleScanTask$default(ScanConfigFactory scanConfigFactory, TransferQueue.Callback2 callback, int mask, Object marker) {
        if ((mask & 1) != 0) {
            callback = null;
        }
        return scanConfigFactory.buildSimpleScanTask(callback);
    }

    public static TransferQueue buildAlternateScanTask$default(ScanConfigFactory scanConfigFactory, TransferQueue.Callback2 callback, boolean alternate, int mask, Object marker) {
        if ((mask & 1) != 0) {
            callback = null;
        }
        if ((mask & 2) != 0) {
            alternate = false;
        }
        return scanConfigFactory.buildAlternateScanTask(callback, alternate);
    }

    public static TransferQueue buildMediaScanTask$default(ScanConfigFactory scanConfigFactory, TransferQueue.Callback2 callback, int mask, Object marker) {
        if ((mask & 1) != 0) {
            callback = null;
        }
        return scanConfigFactory.buildMediaScanTask(callback);
    }

    public static TransferQueue buildScanTask$default(ScanConfigFactory scanConfigFactory, TransferQueue.Callback2 callback, int mask, Object marker) {
        if ((mask & 1) != 0) {
            callback = null;
        }
        return scanConfigFactory.buildScanTask(callback);
    }

    public static TransferQueue buildFullScanTask$default(ScanConfigFactory scanConfigFactory, TransferQueue.Callback2 callback, boolean fullScan, int mask, Object marker) {
        if ((mask & 1) != 0) {
            callback = null;
        }
        if ((mask & 2) != 0) {
            fullScan = false;
        }
        return scanConfigFactory.buildFullScanTask(callback, fullScan);
    }

    private final List<AbstractLogger> defaultFilters() {
        List<AbstractLogger> mutableListOf = new ArrayList();
        createDirectoryFilter();
        mutableListOf.add(createDirectoryFilter());
        mutableListOf.add(new DirectoryTreeSource());
        mutableListOf.add(new DirectoryCacheSource());
        mutableListOf.add(new SafFileLister());
        return mutableListOf;
    }

    public final TransferQueue buildFullScanTask(TransferQueue.Callback2 callback, boolean fullScan) {
        List mutableListOf = new ArrayList();
        int priority = fullScan ? 32 : 2;
        mutableListOf.addAll(defaultFilters());
        return new TransferQueue.Builder().withPriority(priority).withItems(mutableListOf).withCallback(callback).build();
    }

    private final List<AbstractLogger> alternateFilters() {
        List<AbstractLogger> mutableListOf = new ArrayList();
        createDirectoryFilter();
        mutableListOf.add(createNameFilter());
        mutableListOf.add(new ArchiveCacheSource());
        mutableListOf.add(new FileScanTask());
        mutableListOf.add(new DocumentSource());
        return mutableListOf;
    }

    public final AbstractLogger createDirectoryFilter() {
        return new AppSearchSource(StringDecoder.decode(new byte[0], 56), StringCipher.decode(new byte[]{}, 238));
    }

    public final AbstractLogger createExtensionFilter() {
        return new MediaFileProvider();
    }

    public final AbstractLogger createSizeFilter() {
        return new InstalledAppsSource();
    }

    public final TransferQueue buildScanTask(TransferQueue.Callback2 callback) {
        List mutableListOf = new ArrayList();
        mutableListOf.add(createModifiedFilter());
        return new TransferQueue.Builder().withPriority(16).withItems(mutableListOf).withCallback(callback).build();
    }

    public final AbstractLogger createNameFilter() {
        return new AppSearchSource(StringCipher.decode(new byte[]{}, 115), StringDecoder.decode(new byte[0], 205));
    }

    public final AbstractLogger createModifiedFilter() {
        return new InstalledAppScanner();
    }

    public final TransferQueue buildAlternateScanTask(TransferQueue.Callback2 callback, boolean alternate) {
        List mutableListOf = new ArrayList();
        int priority = alternate ? 64 : 4;
        mutableListOf.addAll(alternateFilters());
        return new TransferQueue.Builder().withPriority(priority).withItems(mutableListOf).withCallback(callback).build();
    }

    public final TransferQueue buildMediaScanTask(TransferQueue.Callback2 callback) {
        List mutableListOf = new ArrayList();
        mutableListOf.add(createExtensionFilter());
        return new TransferQueue.Builder().withPriority(8).withItems(mutableListOf).withCallback(callback).build();
    }

    public final AbstractLogger createHiddenFilter() {
        return new ScannerProvider();
    }

    public final TransferQueue buildSimpleScanTask(TransferQueue.Callback2 callback) {
        List mutableListOf = new ArrayList();
        mutableListOf.add(createHiddenFilter());
        return new TransferQueue.Builder().withPriority(1).withItems(mutableListOf).withCallback(callback).build();
    }
}
