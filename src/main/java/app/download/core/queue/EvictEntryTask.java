package app.download.core.queue;

import core.remote.sync.model.DownloadItem;
import core.remote.sync.model.ItemSlot;
import core.remote.sync.model.PairConsumer;
import core.remote.sync.model.DisplayItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class EvictEntryTask extends Lambda implements Function0 {
    public final DownloadItem $item;
    public final ItemSlot $slot;
    public final Ref.LongRef $total;
    public final List<DownloadItem> $trim;
    public final Ref.LongRef $usage;
    public final PairConsumer<Integer, DownloadItem> $usageSlot$inlined;
    public final Function1<DownloadItem, Unit> $observer;

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        evict();
        return Unit.INSTANCE;
    }

    public EvictEntryTask(Ref.LongRef usage, DownloadItem adInfo, List<DownloadItem> list, Ref.LongRef total, ItemSlot itemSlot, Function1<? super DownloadItem, Unit> observer, PairConsumer<Integer, DownloadItem> pairConsumer) {
        super(0);
        this.$usage = usage;
        this.$item = adInfo;
        this.$trim = list;
        this.$total = total;
        this.$slot = itemSlot;
        this.$observer = (Function1<DownloadItem, Unit>) observer;
        this.$usageSlot$inlined = pairConsumer;
    }

    // Moves the item's size from the total to the usage counter and notifies the listeners.
    public final void evict() {
        Ref.LongRef usage = this.$usage;
        long previous = usage.element;
        usage.element = this.$item.getSize() + previous;
        this.$trim.add(this.$item);
        this.$total.element -= this.$item.getSize();
        DisplayItem item = this.$slot.getItem();
        if (item != null) {
            item.setTimestamp(this.$total.element);
        }
        Function1<DownloadItem, Unit> observer = this.$observer;
        if (observer != null) {
            observer.invoke(this.$item);
        }
        PairConsumer<Integer, DownloadItem> pairConsumer = this.$usageSlot$inlined;
        if (pairConsumer != null) {
            pairConsumer.accept(1, this.$item);
        }
    }
}
