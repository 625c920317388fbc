package app.download.core.queue;

import core.remote.sync.model.DisplayItem;
import core.remote.sync.model.ItemSlot;
import core.remote.sync.model.DisplayItem;
import app.clean.cache.scan.task.observer.ListObserver;

import io.reactivex.rxjava3.functions.Consumer;

public final class KsSplashAgent implements Consumer {

    public final DisplayItem batch;
    public final long timestamp;
    public final ListObserver observer;
    public final TransferQueue queue;
    public final ItemSlot slot;

    public KsSplashAgent(DisplayItem batch, long timestamp, ListObserver observer, TransferQueue queue, ItemSlot slot) {
        this.batch = batch;
        this.timestamp = timestamp;
        this.observer = observer;
        this.queue = queue;
        this.slot = slot;
    }

    @Override
    public final void accept(Object obj) {
        TransferQueue.UploadDrainContinuation.Step.startDrain(batch, timestamp, observer, queue, slot, (DisplayItem) obj);
    }
}
