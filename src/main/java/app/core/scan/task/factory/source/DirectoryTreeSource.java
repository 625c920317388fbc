package app.core.scan.task.factory.source;

import app.base.common.items.processing.consumer.AbstractLogger;
import app.base.common.util.FileUtils;
import app.core.scan.source.local.media.ScanGroups;
import core.remote.sync.model.DisplayItem;
import core.remote.sync.model.DownloadItem;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Scan source of the full scan (ScanConfigFactory.defaultFilters): the empty folders of the shared storage tree
 * (a folder whose sub-folders are all empty counts as empty too), reported as one group. No line of the first
 * commit says what the tree source looks for, nor the group's type: empty folders, type 7 and a depth of 8 folders
 * below the storage root (the Android folder, which holds the apps' data, left alone) are the plainest working
 * choice.
 */
public final class DirectoryTreeSource extends AbstractLogger {
    public static final int TYPE = 7;
    static final int MAX_DEPTH = 8;

    private volatile boolean stopped;

    // True when the folder holds no file at any depth; the empty folders found are added to out, outermost first.
    boolean collectEmpty(File dir, int depth, List<File> out) {
        File[] entries = dir.listFiles();
        if (entries == null || stopped) {
            return false;
        }
        if (depth > MAX_DEPTH) {
            return false;
        }
        boolean empty = true;
        List<File> found = new ArrayList<>();
        for (File entry : entries) {
            if (entry.isDirectory()) {
                if (depth == 0 && entry.getName().equals("Android")) {
                    empty = false;
                    continue;
                }
                empty &= collectEmpty(entry, depth + 1, found);
            } else {
                empty = false;
            }
        }
        if (empty && depth > 0) {
            out.add(dir);
        } else {
            out.addAll(found);
        }
        return empty;
    }

    @Override
    public boolean consume(Consumer<DisplayItem> consumer) {
        stopped = false;
        String root = FileUtils.INSTANCE.getExternalStoragePath();
        List<File> folders = new ArrayList<>();
        if (root.length() > 0) {
            collectEmpty(new File(root), 0, folders);
        }
        List<DownloadItem> children = new ArrayList<>();
        for (File folder : folders) {
            children.add(ScanGroups.row(TYPE, folder, 0L));
        }
        ScanGroups.report(consumer, TYPE, 0L, children);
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
