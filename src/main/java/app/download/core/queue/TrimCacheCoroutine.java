package app.download.core.queue;

import com.strings.codec.StringDecoder;
import core.remote.sync.model.DownloadItem;
import core.remote.sync.model.DisplayItem;
import app.base.common.items.processing.consumer.AbstractLogger;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import android.util.Log;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TrimCacheCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Removes each child of the entry from the queue and reports every removed one.
    private static final void trimItems(TransferQueue transferQueue, Function1<? super DownloadItem, Unit> every, DisplayItem items) {
        List<DownloadItem> children;
        if (items == null) {
            children = null;
        } else {
            children = items.getChildren();
        }
        if (children != null) {
            Iterator<DownloadItem> iterator = children.iterator();
            if (iterator != null) {
                while (iterator.hasNext()) {
                    DownloadItem adInfo = iterator.next();
                    if (TransferQueue.deleteFrom(transferQueue, adInfo)) {
                        every.invoke(adInfo);
                    }
                }
            }
        }
    }

    public int label;
    public final Function1<DownloadItem, Unit> callback;
    public final TransferQueue queue;

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 230));
        }
        LazyFactory.throwOnFailure(result);
        Collection items = TransferQueue.getItems(queue);
        if (items == null || items.isEmpty()) {
            Log.d(StringDecoder.decode(new byte[]{}, 105), StringDecoder.decode(new byte[]{}, 114));
            return Unit.INSTANCE;
        }
        if (TransferQueue.getDraining(queue).get()) {
            Log.d(StringDecoder.decode(new byte[]{}, 173), StringDecoder.decode(new byte[]{}, 47));
            return Unit.INSTANCE;
        }
        Iterable elements = TransferQueue.getItems(queue);
        TransferQueue transferQueue = queue;
        Function1<DownloadItem, Unit> every = callback;
        for (AbstractLogger element : (Iterable<AbstractLogger>) elements) {
            if (TransferQueue.getRunning(transferQueue).get()) {
                TransferQueue.getDraining(transferQueue).set(true);
                element.consume(child -> trimItems(transferQueue, every, child));
            }
        }
        TransferQueue.getDraining(queue).set(false);
        return Unit.INSTANCE;
    }

    public TrimCacheCoroutine(TransferQueue $receiver, Function1<? super DownloadItem, Unit> clickListener, Continuation<? super TrimCacheCoroutine> continuation) {
        super(2, (Continuation) continuation);
        queue = $receiver;
        callback = (Function1<DownloadItem, Unit>) clickListener;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrimCacheCoroutine(queue, callback, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TrimCacheCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
