package app.download.core.queue;

import app.base.common.items.processing.consumer.AbstractLogger;
import app.clean.cache.model.PendingQueue;
import app.clean.cache.scan.task.observer.ListObserver;
import core.remote.sync.model.DisplayItem;
import core.remote.sync.model.DownloadItem;
import core.remote.sync.model.ItemSlot;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;

/**
 * A scan task: the scan sources of one scan kind (the priority mask from ScanConfigFactory). The sources' groups
 * are drained into a batch group (children and total bytes); the trim coroutines delete the files of the groups'
 * items while the task runs.
 */
public final class TransferQueue {

    /** Receives the results of a scan task. */
    public interface Callback2 {
    }

    private final int priority;
    private final List<AbstractLogger> items;
    private final Callback2 callback;
    private final AtomicBoolean running = new AtomicBoolean(true);
    private final AtomicBoolean draining = new AtomicBoolean(false);

    private TransferQueue(int priority, List<AbstractLogger> items, Callback2 callback) {
        this.priority = priority;
        this.items = items;
        this.callback = callback;
    }

    public static List<AbstractLogger> getItems(TransferQueue queue) {
        return queue.items;
    }

    public static AtomicBoolean getRunning(TransferQueue queue) {
        return queue.running;
    }

    public static AtomicBoolean getDraining(TransferQueue queue) {
        return queue.draining;
    }

    /** Deletes the file (or folder) of the item; true when it was there and is gone. */
    public static boolean deleteFrom(TransferQueue queue, DownloadItem item) {
        String path = item == null ? null : item.getPath();
        if (path == null || path.length() == 0) {
            return false;
        }
        File file = new File(path);
        return file.exists() && FilesKt.deleteRecursively(file);
    }

    /** Removes the entries of the batch with the item's path, then runs the follow-up (which counts the freed bytes). */
    public static void removeSimilarFrom(TransferQueue queue, DisplayItem batch, DownloadItem item, Function0<?> removed) {
        synchronized (batch) {
            List<DownloadItem> children = batch.getChildren();
            if (children != null) {
                List<DownloadItem> kept = new ArrayList<>();
                for (DownloadItem child : children) {
                    if (!child.equals(item) && (item.getPath() == null || !item.getPath().equals(child.getPath()))) {
                        kept.add(child);
                    }
                }
                batch.setChildren(kept);
            }
        }
        removed.invoke();
    }

    // Adds a source's group to the batch: its items join the batch's children and its bytes the batch total.
    static void drainInto(DisplayItem batch, TransferQueue queue, ItemSlot slot, ListObserver observer, DisplayItem group) {
        if (group == null || !queue.running.get()) {
            return;
        }
        long total;
        synchronized (batch) {
            List<DownloadItem> children = batch.getChildren() == null ? new ArrayList<>() : new ArrayList<>(batch.getChildren());
            if (group.getChildren() != null) {
                children.addAll(group.getChildren());
            }
            batch.setChildren(children);
            total = batch.getTimestampMillis() + group.getTimestampMillis();
            batch.setTimestamp(total);
        }
        if (slot != null) {
            slot.setItem(batch);
        }
        if (observer != null) {
            observer.onItem(group, total);
        }
    }

    public static final class UploadBatchContinuation {
        private UploadBatchContinuation() {
        }

        /** A source found a group while the batch scan runs: it is kept as pending and drained into the batch. */
        public static void startProcessItem(long startedAt, ListObserver observer, TransferQueue queue, ItemSlot slot, DisplayItem batch, PendingQueue pending, DisplayItem group) {
            if (group == null || !queue.running.get()) {
                return;
            }
            if (pending != null) {
                pending.add(group);
            }
            drainInto(batch, queue, slot, observer, group);
        }
    }

    public static final class UploadDrainContinuation {
        private UploadDrainContinuation() {
        }

        public static final class Step {
            private Step() {
            }

            /** A source found a group while the task drains: it joins the batch. */
            public static void startDrain(DisplayItem batch, long startedAt, ListObserver observer, TransferQueue queue, ItemSlot slot, DisplayItem group) {
                drainInto(batch, queue, slot, observer, group);
            }
        }
    }

    public static final class Builder {
        private int priority;
        private List<AbstractLogger> items = new ArrayList<>();
        private Callback2 callback;

        public Builder withPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder withItems(List<AbstractLogger> items) {
            this.items = items;
            return this;
        }

        public Builder withCallback(Callback2 callback) {
            this.callback = callback;
            return this;
        }

        public TransferQueue build() {
            return new TransferQueue(priority, items, callback);
        }
    }
}
