package app.download.core.queue;

import core.remote.sync.model.DisplayItem;
import core.remote.sync.model.ItemSlot;
import app.clean.cache.model.PendingQueue;
import core.remote.sync.model.DisplayItem;
import app.clean.cache.scan.task.observer.ListObserver;

import io.reactivex.rxjava3.functions.Consumer;

public final class Lazy implements Consumer {

    public final long timestamp;
    public final ListObserver observer;
    public final TransferQueue queue;
    public final ItemSlot slot;
    public final DisplayItem batch;
    public final PendingQueue secondQueue;

    public Lazy(long timestamp, ListObserver observer, TransferQueue queue, ItemSlot slot, DisplayItem batch, PendingQueue secondQueue) {
        this.timestamp = timestamp;
        this.observer = observer;
        this.queue = queue;
        this.slot = slot;
        this.batch = batch;
        this.secondQueue = secondQueue;
    }

    @Override
    public final void accept(Object obj) {
        TransferQueue.UploadBatchContinuation.startProcessItem(timestamp, observer, queue, slot, batch, secondQueue, (DisplayItem) obj);
    }
}
