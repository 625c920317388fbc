/*
 * Attaches one AdInfo host per BaseFragment and runs suspend-style blocks through it.
 * getOrCreateHost keeps the host in the fragment's result reference, wrapped in a ResultCallback,
 * and uses compare-and-set so concurrent callers agree on one host. withHost registers a handler
 * on a TaskQueue. When the queue calls process, the handler enqueues the block on the fragment's
 * host. It then returns the continuation's result, or COROUTINE_SUSPENDED if the block has not
 * resumed it yet.
 */
package app.coroutine.intrinsics;

import app.lifecycle.AbstractFragmentCallbacks;
import com.app.core.common.base.lifecycle.AdInfo;
import app.lifecycle.BaseFragment;
import app.core.util.common.base.concurrent.TaskQueue;
import com.strings.codec.StringDecoder;
import app.core.text.codec.cipher.StringCipher;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RouterHostKt {
    public static final AdInfo getOrCreateHost(BaseFragment fragment) {
        // 校验参数
        Intrinsics.checkNotNullParameter(fragment, StringCipher.decode(new byte[]{}, 38));

        // 已有宿主时直接复用，否则创建并以 CAS 方式登记，失败则重试
        while (true) {
            // Read again on every pass, so a host registered by another thread is seen on the
            // retry.
            Object hostCallback = fragment.getResultRef().get();

            AbstractFragmentCallbacks callbacks;
            if (hostCallback instanceof AbstractFragmentCallbacks) {
                callbacks = (AbstractFragmentCallbacks) hostCallback;
            } else {
                callbacks = null;
            }
            if (null != callbacks)
                return (AdInfo) callbacks.getPositiveButton();

            AdInfo host = new AdInfo(fragment);
            // Succeeds only while the reference is still null. If another thread stored its
            // callback first, the host built here is dropped and the next pass returns the
            // winner's host.
            if (fragment.getResultRef().compareAndSet(null, new ResultCallback(host))) {
                return host;
            }
        }
    }

    public static final TaskQueue.TaskHandler withHost(BaseFragment fragment,
                                       TaskQueue queue, Function1<? super Continuation<? super Boolean>, Unit> block) {
        // 校验参数
        Intrinsics.checkNotNullParameter(fragment, StringCipher.decode(new byte[]{}, 95));
        Intrinsics.checkNotNullParameter(queue, StringCipher.decode(new byte[]{}, 88));
        Intrinsics.checkNotNullParameter(block, StringDecoder.decode(new byte[]{}, 23));

        TaskQueue.TaskHandler handler = new TaskQueue.TaskHandler() {
            @Override
            public Object process(Continuation<? super Boolean> p) {
                // Intercepting lets the continuation resume through the dispatcher of the caller's
                // coroutine context.
                Continuation continuation = IntrinsicsKt.intercepted(p);
                SafeContinuation safeContinuation = new SafeContinuation<>(continuation);
                TaskQueue.ListObserver observer = new TaskQueue.ListObserver(safeContinuation);

                AdInfo host = getOrCreateHost(fragment);
                // The block receives the observer rather than the raw continuation, so any
                // resumption passes through the observer into safeContinuation.
                host.enqueue(new ResumeRunnable(block, observer));

                // getOrThrow returns the value if the block already resumed synchronously. It
                // rethrows if the block resumed with an exception. Otherwise it returns
                // COROUTINE_SUSPENDED, so the caller suspends until a later resume.
                Object result = safeContinuation.getOrThrow();
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    Intrinsics.checkNotNullParameter(p, "frame");
                }

                return result;
            }
        };
        // The handler is both registered and returned, so the caller keeps a reference to what the
        // queue holds.
        queue.addHandler(handler);

        return handler;
    }
}
