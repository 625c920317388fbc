package app.core.scan.source.local.media;

import android.content.Context;

import app.base.common.items.processing.consumer.AbstractLogger;
import app.lifecycle.AppHolder;
import core.remote.sync.model.DisplayItem;
import core.remote.sync.model.DownloadItem;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Scan source of the full scan (ScanConfigFactory.defaultFilters): the files in the app's own cache folders
 * (internal and external), reported as one group whose total is their size. No line of the first commit names
 * the folders or the group's type: the app's cache folders and type 2 are the plainest working choice.
 */
public final class DirectoryCacheSource extends AbstractLogger {
    public static final int TYPE = 2;

    private volatile boolean stopped;

    private static List<File> cacheDirs() {
        List<File> dirs = new ArrayList<>();
        Context context = AppHolder.INSTANCE.getApplication();
        if (context == null) {
            return dirs;
        }
        if (context.getCacheDir() != null) {
            dirs.add(context.getCacheDir());
        }
        if (context.getExternalCacheDir() != null) {
            dirs.add(context.getExternalCacheDir());
        }
        return dirs;
    }

    private void collect(File dir, List<DownloadItem> out) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (stopped) {
                return;
            }
            if (file.isDirectory()) {
                collect(file, out);
            } else if (file.isFile()) {
                out.add(ScanGroups.row(TYPE, file, file.length()));
            }
        }
    }

    @Override
    public boolean consume(Consumer<DisplayItem> consumer) {
        stopped = false;
        List<DownloadItem> children = new ArrayList<>();
        for (File dir : cacheDirs()) {
            collect(dir, children);
        }
        long total = 0L;
        for (DownloadItem child : children) {
            total += child.getBytesDone();
        }
        ScanGroups.report(consumer, TYPE, total, children);
        return true;
    }

    @Override
    public boolean accept(DisplayItem item) {
        return ScanGroups.deleteRows(item);
    }

    @Override
    public void finish() {
        stopped = true;
    }

    @Override
    public String describe() {
        return "";
    }
}
