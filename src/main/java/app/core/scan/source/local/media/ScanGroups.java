package app.core.scan.source.local.media;

import app.base.common.util.FileUtils;
import core.remote.sync.model.DisplayItem;
import core.remote.sync.model.DownloadItem;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.List;

/**
 * What the cache, archive and empty-folder scan sources share: a row per file or folder, the group they report
 * with its total, and deleting the rows of an accepted group.
 */
public final class ScanGroups {
    private ScanGroups() {
    }

    public static DownloadItem row(int type, File file, long size) {
        return new DownloadItem("", 0, type, file.getName(), "", file.lastModified(), size,
                file.getAbsolutePath(), null, 0, null, "");
    }

    public static void report(Consumer<DisplayItem> consumer, int type, long total, List<DownloadItem> rows) {
        try {
            consumer.accept(new DisplayItem(type, "", "", null, total, null, rows, 0));
        } catch (Throwable thrown) {
            throw thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
        }
    }

    public static boolean deleteRows(DisplayItem item) {
        List<DownloadItem> rows = item.getChildren();
        if (rows == null) {
            return true;
        }
        boolean all = true;
        for (DownloadItem row : rows) {
            all &= FileUtils.INSTANCE.delete(row.getPath());
        }
        return all;
    }
}
