/*
 * Deletes files that belong to installed apps and reports those files to a consumer. consume
 * gathers the package name of every installed package, looks up matching records in
 * RecordRepository, and groups them with FileIndexer.buildEntryMap. The grouped map goes to a
 * loader, which sends DisplayItems to the consumer. accept deletes the URI of each child of an
 * item. finish stops the loader that consume last created, so it only has an effect after consume
 * has reached the loader choice.
 */
package app.core.cleaner.scan.source.apk;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.DocumentAccess;
import app.feature.main.storage.FileDeleter;
import core.remote.sync.model.DownloadItem;
import core.remote.sync.model.DisplayItem;
import app.core.lib.model.entity.RecordData;
import app.core.data.repository.record.RecordRepository;
import app.feature.storage.loader.media.FileLoader;
import app.feature.storage.loader.media.DocumentTreeLoader;
import app.feature.storage.loader.media.LocalMediaLoader;
import app.download.core.queue.FileIndexer;
import app.base.common.items.processing.consumer.AbstractLogger;
import app.pkginfo.PackageInfoHelper;
import app.lifecycle.AppHolder;
import app.security.strings.codec.impl.AltStringDecoder;

import android.content.pm.PackageInfo;
import android.util.Log;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 已安装应用扫描器
 * <p>
 * 根据已安装应用的包名查询相关记录，并通过加载器加载对应的文件。
 */
public final class InstalledAppScanner extends AbstractLogger {
    public static final Companion Companion = new Companion(null);
    public static final String TAG = StringDecoder.decode(new byte[]{}, 142);

    /**
     * Shared by consume and finish. It stays null until consume gets past the empty-records check,
     * and each such call replaces it.
     */
    private FileLoader loader;


    /**
     * 删除该项下所有子项对应的文件
     *
     * @param item DisplayItem 对象
     * @return true 表示删除完成，发生异常时返回 false
     */
    @Override
    public boolean accept(DisplayItem item) {
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, 167));
        // Any exception, even one partway through the loop, makes the method return false. Files
        // deleted before the failure stay deleted.
        try {
            Iterable<DownloadItem> items = item.getChildren();
            // An item with null children counts as success and deletes nothing.
            if (items != null) {
                for (DownloadItem downloadItem : items) {
                    FileDeleter.INSTANCE.delete(downloadItem.getUri());
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 按已安装应用的包名查询记录，并加载相关文件交给 consumer
     *
     * @param consumer 消费者对象
     * @return 没有查到任何记录时返回 false，否则返回 true
     */
    @Override
    public boolean consume(Consumer<DisplayItem> consumer) {
        Intrinsics.checkNotNullParameter(consumer, StringDecoder.decode(new byte[]{}, 12));
        final List<PackageInfo> installedPackages = PackageInfoHelper.getInstalledPackages$default(PackageInfoHelper.INSTANCE, AppHolder.INSTANCE.getApplication(), false, false, 6, null);
        Log.i(StringDecoder.decode(new byte[]{}, 136), StringDecoder.decode(new byte[]{}, 194) + installedPackages.size());
        List<String> packageNameList = new ArrayList<>(LazyFactory.collectionSizeOrDefault(installedPackages, 10));
        for (PackageInfo packageInfo : installedPackages) {
            packageNameList.add(packageInfo.packageName);
        }
        // The names are passed in installed-package order; the repository returns only records
        // whose package names match.
        List<RecordData> packages = RecordRepository.Companion.getInstance().findByPackageNames(packageNameList);
        Log.i(StringDecoder.decode(new byte[]{}, 56), StringDecoder.decode(new byte[]{}, 95) + (packages == null ? null : packages.size()));
        // Returning here creates no new loader. A loader from an earlier call stays in the field,
        // and finish would still stop it.
        if (packages == null || packages.isEmpty()) {
            Log.e(StringDecoder.decode(new byte[]{}, 125), AltStringDecoder.decode(new byte[]{}, 254));
            return false;
        }

        Map<String, List<RecordData>> inputItem = FileIndexer.INSTANCE.buildEntryMap(packageNameList, packages);

        // When DocumentAccess is enabled, files are loaded through the document tree. Otherwise
        // local media is read directly.
        if (DocumentAccess.INSTANCE.isEnabled()) {
            loader = new DocumentTreeLoader();
        } else {
            loader = new LocalMediaLoader();
        }

        if (null != loader) {
            loader.load(inputItem, consumer, 16);
        }

        return true;
    }

    /**
     * 停止当前的加载器
     */
    @Override
    public void finish() {
        // Calling this before any successful consume does nothing.
        if (null != loader) {
            loader.stop();
        }
    }

    @Override
    public String describe() {
        return AltStringDecoder.decode(new byte[]{}, 98);
    }

    /**
     * Has no members; the public constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
