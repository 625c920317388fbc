package app.coroutine.intrinsics;

import app.lifecycle.BaseActivity;
import app.lifecycle.LifecycleTaskQueue;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.core.util.common.base.concurrent.TaskQueue;
import app.core.util.common.base.concurrent.TaskQueue.ListObserver;
import app.core.util.common.base.concurrent.TaskHandler;
import app.support.strings.codec.internal.TextCodec;

import com.strings.codec.StringDecoder;

import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CoroutineIntrinsics {
    public static final LifecycleTaskQueue getOrCreateCancellableContinuation(final BaseActivity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 3));

        // Publish a new queue only if no other thread stored one first
        while (true) {
            final Object current = activity.getResultRef().get();
            LifecycleTaskQueue lifecycleTaskQueue = null;
            if (current instanceof LifecycleTaskQueue) {
                lifecycleTaskQueue = (LifecycleTaskQueue) current;
            }
            if (lifecycleTaskQueue != null) {
                return lifecycleTaskQueue;
            }
            final LifecycleTaskQueue lifecycleCancellableContinuation = new LifecycleTaskQueue(activity);
            if (activity.getResultRef().compareAndSet(null, lifecycleCancellableContinuation)) {
                return lifecycleCancellableContinuation;
            }
        }
    }

    public static final TaskHandler attachBlock(final BaseActivity activity, final TaskQueue taskQueue, final Function1<? super Continuation<? super Boolean>, Unit> block) {
        Intrinsics.checkNotNullParameter(activity, TextCodec.decode(new byte[]{}, 167));
        Intrinsics.checkNotNullParameter(taskQueue, StringDecoder.decode(new byte[]{}, 24));
        Intrinsics.checkNotNullParameter(block, StringDecoder.decode(new byte[]{}, 79));

        final TaskHandler liftHandler = new TaskHandler() {
            @Override
            public Object process(Continuation<? super Boolean> continuation) {
                final SafeContinuation cancellableContinuationImpl = new SafeContinuation<>(LazyFactory.intercepted(continuation));
                ListObserver touchObserverAdapter = new ListObserver(cancellableContinuationImpl);

                CoroutineIntrinsics.getOrCreateCancellableContinuation(activity).enqueue(new Runnable() {
                    @Override
                    public void run() {
                        block.invoke(touchObserverAdapter);
                    }
                });

                Object result = cancellableContinuationImpl.getOrThrow();

                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    Intrinsics.checkNotNullParameter(continuation, "frame");
                }
                return result;
            }

        };

        taskQueue.enqueue(liftHandler);
        return liftHandler;
    }


}
