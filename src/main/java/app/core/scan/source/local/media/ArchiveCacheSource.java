package app.core.scan.source.local.media;

import android.os.Environment;

import app.base.common.items.processing.consumer.AbstractLogger;
import core.remote.sync.model.DisplayItem;
import core.remote.sync.model.DownloadItem;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Scan source of the alternate scan (ScanConfigFactory.alternateFilters): the archive files in the shared
 * Download folder, reported as one group whose total is their size. No line of the first commit names the folder,
 * the suffixes or the group's type: the Download folder, the common archive suffixes and type 3 (as
 * FileScanTask's group beside it) are the plainest working choice.
 */
public final class ArchiveCacheSource extends AbstractLogger {
    public static final int TYPE = 3;
    static final String[] SUFFIXES = {".zip", ".rar", ".7z", ".tar", ".gz"};

    static boolean isArchive(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String suffix : SUFFIXES) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean consume(Consumer<DisplayItem> consumer) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File[] files = dir == null ? null : dir.listFiles();
        List<DownloadItem> children = new ArrayList<>();
        long total = 0L;
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && isArchive(file.getName())) {
                    children.add(ScanGroups.row(TYPE, file, file.length()));
                    total += file.length();
                }
            }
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
    }

    @Override
    public String describe() {
        return "";
    }
}
