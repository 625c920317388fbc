package app.download.core.queue;

import com.strings.codec.StringDecoder;
import core.remote.sync.model.DownloadItem;
import core.remote.sync.model.ItemSlot;
import core.remote.sync.model.PairConsumer;
import core.remote.sync.model.DisplayItem;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class TrimEntriesCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public Object savedObserver;
    public Object savedUsage;
    public Object savedEvicted;
    public Object savedEvictedSize;
    public Object savedDelay;
    public Object savedSlot;
    public Object savedUsageSlot;
    public Object savedBatch;
    public int label;
    public Object savedIterator;
    public Object savedQueue;
    public final DisplayItem initBatch;
    public final List<DownloadItem> initEvicted;
    public final Ref.LongRef initEvictedSize;
    public final Long initItemDelay;
    public final List<DownloadItem> initItems;
    public final TransferQueue initQueue;
    public final ItemSlot initSlot;
    public final Ref.LongRef initUsage;
    public final Function1<DownloadItem, Unit> initUsageObserver$inlined;
    public final PairConsumer<Integer, DownloadItem> initUsageSlot$inlined;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        Iterator iterator;
        DisplayItem syncBatch;
        TransferQueue transferQueue;
        Ref.LongRef usage;
        List list;
        Ref.LongRef evictedSize;
        ItemSlot itemSlot;
        Function1 observer;
        PairConsumer pairConsumer;
        Long l;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 178));
            }
            iterator = (Iterator) savedIterator;
            syncBatch = (DisplayItem) savedBatch;
            pairConsumer = (PairConsumer) savedUsageSlot;
            observer = (Function1) savedObserver;
            itemSlot = (ItemSlot) savedSlot;
            evictedSize = (Ref.LongRef) savedEvictedSize;
            list = (List) savedEvicted;
            usage = (Ref.LongRef) savedUsage;
            transferQueue = (TransferQueue) savedQueue;
            l = (Long) savedDelay;
            LazyFactory.throwOnFailure(result);
        } else {
            LazyFactory.throwOnFailure(result);
            syncBatch = initBatch;
            if (syncBatch == null) {
                return null;
            }
            List<DownloadItem> items = initItems;
            l = initItemDelay;
            transferQueue = initQueue;
            usage = initUsage;
            list = initEvicted;
            evictedSize = initEvictedSize;
            itemSlot = initSlot;
            observer = initUsageObserver$inlined;
            pairConsumer = initUsageSlot$inlined;
            iterator = items.iterator();
            if (!iterator.hasNext()) {
                return Unit.INSTANCE;
            }
            // Waits the configured delay before each item.
            if (l != null) {
                long millis = l.longValue();
                savedDelay = l;
                savedQueue = transferQueue;
                savedUsage = usage;
                savedEvicted = list;
                savedEvictedSize = evictedSize;
                savedSlot = itemSlot;
                savedObserver = observer;
                savedUsageSlot = pairConsumer;
                savedBatch = syncBatch;
                savedIterator = iterator;
                label = 1;
                if (LazyFactory.delay(millis, this) == suspended) {
                    return suspended;
                }
            }
        }
        while (true) {
            DownloadItem adInfo = (DownloadItem) iterator.next();
            if (TransferQueue.deleteFrom(transferQueue, adInfo)) {
                TransferQueue.removeSimilarFrom(transferQueue, syncBatch, adInfo, new EvictEntryTask(usage, adInfo, list, evictedSize, itemSlot, observer, pairConsumer));
            }
            if (!iterator.hasNext()) {
                return Unit.INSTANCE;
            }
            if (l == null) {
                continue;
            }
            long millis = l.longValue();
            savedDelay = l;
            savedQueue = transferQueue;
            savedUsage = usage;
            savedEvicted = list;
            savedEvictedSize = evictedSize;
            savedSlot = itemSlot;
            savedObserver = observer;
            savedUsageSlot = pairConsumer;
            savedBatch = syncBatch;
            savedIterator = iterator;
            label = 1;
            if (LazyFactory.delay(millis, this) == suspended) {
                break;
            }
        }
        return suspended;
    }

    public TrimEntriesCoroutine(DisplayItem syncBatch, List<DownloadItem> list, Long l, TransferQueue transferQueue, Ref.LongRef usage, List<DownloadItem> list2, Ref.LongRef evictedSize, ItemSlot itemSlot, Function1<? super DownloadItem, Unit> observer, PairConsumer<Integer, DownloadItem> pairConsumer, Continuation<? super TrimEntriesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.initBatch = syncBatch;
        this.initItems = list;
        this.initItemDelay = l;
        this.initQueue = transferQueue;
        this.initUsage = usage;
        this.initEvicted = list2;
        this.initEvictedSize = evictedSize;
        this.initSlot = itemSlot;
        this.initUsageObserver$inlined = (Function1<DownloadItem, Unit>) observer;
        this.initUsageSlot$inlined = pairConsumer;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TrimEntriesCoroutine(this.initBatch, this.initItems, this.initItemDelay, this.initQueue, this.initUsage, this.initEvicted, this.initEvictedSize, this.initSlot, this.initUsageObserver$inlined, this.initUsageSlot$inlined, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TrimEntriesCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
