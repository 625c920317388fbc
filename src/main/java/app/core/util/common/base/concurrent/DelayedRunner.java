/*
 * Schedules a Runnable to run after a delay unless its Handle is cancelled first. schedule creates
 * a Handle and launches a DelayedRunCoroutine in the runner's scope with Dispatchers.getMain(),
 * then returns the handle. The coroutine races the delay against Handle.awaitCancelled and, if the
 * delay wins, runs the action in the scope's context. The Handle's AtomicBoolean is the only state
 * shared between the caller who cancels and the coroutine that polls it.
 */
package app.core.util.common.base.concurrent;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.support.strings.codec.internal.TextCodec;

import com.strings.codec.StringDecoder;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/** Runner отложенных задач на корутинах: schedule(delay, action). */
public final class DelayedRunner {
    private final CoroutineScope scope;

    public DelayedRunner() {
        // The default scope combines a new job from LazyFactory.createJob with the dispatcher from
        // MainDispatcherLoader; a scope passed to the other constructor replaces both.
        this(LazyFactory.coroutineScope(CoroutineContext.Element.DefaultImpls.plus(LazyFactory.createJob(null, 1, null), MainDispatcherLoader.dispatcher)));
    }

    public DelayedRunner(CoroutineScope scope) {
        // A null scope is rejected here with an exception rather than failing later inside
        // schedule.
        Intrinsics.checkNotNullParameter(scope, TextCodec.decodeText(new byte[]{}, 234));
        this.scope = scope;
    }

    public static final CoroutineScope getScope(DelayedRunner runner) {
        return runner.scope;
    }

    /** Планирует action через delayMs мс в scope раннера. Возвращает Handle; после cancel() action не запустится. */
    public final Handle schedule(final long delayMs, final Runnable action) {
        Intrinsics.checkNotNullParameter(action, TextCodec.decodeText(new byte[]{}, 249));
        final Handle h = new Handle();
        // The coroutine receives the same Handle h that is returned to the caller, which is how a
        // later cancel() reaches it.
        LazyFactory.launch(this.scope, Dispatchers.getMain(), null, new DelayedRunCoroutine(delayMs, this, h, action, null), 2, null);
        return h;
    }

    /** Handle планируемой задачи — для cancel() и для awaitCancelled(). */
    public static final class Handle {
        /**
         * Starts false and, once set, is never cleared, so a Handle stops one scheduled action
         * only and cannot be reused.
         */
        private final AtomicBoolean cancelled = new AtomicBoolean();

        public final void cancel() {
            // Repeated calls, or a cancel after the action has already run, change nothing.
            this.cancelled.compareAndSet(false, true);
        }

        /** Опрашивает флаг отмены каждые 50 мс, пока задача не отменена; затем возвращает true. */
        public final Object awaitCancelled(final Continuation<? super Boolean> $completion) {
            final class HandleLoop extends ContinuationImpl {
                public int label;
                public int index;
                public Object handle;
                public Object result;

                public HandleLoop(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    this.result = obj;
                    // The high bit marks this continuation as resuming, so the re-entered
                    // awaitCancelled reuses it instead of wrapping it again.
                    this.label |= Integer.MIN_VALUE;
                    return Handle.this.awaitCancelled(this);
                }
            }
            HandleLoop continuation;
            resume: {
                if ($completion instanceof HandleLoop) {
                    continuation = (HandleLoop) $completion;
                    if ((continuation.label & Integer.MIN_VALUE) != 0) {
                        // Clearing the bit restores the stored label of 1 before the switch.
                        continuation.label -= Integer.MIN_VALUE;
                        break resume;
                    }
                }
                continuation = new HandleLoop($completion);
            }
            Object $result = continuation.result;
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int iterations;
            Handle handle;
            switch (continuation.label) {
                case 0:
                    LazyFactory.throwOnFailure($result);
                    iterations = 0;
                    handle = this;
                    break;
                case 1:
                    iterations = continuation.index;
                    handle = (Handle) continuation.handle;
                    LazyFactory.throwOnFailure($result);
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 169));
            }
            // Each pass checks the flag first, so an already cancelled handle returns without any
            // pause; otherwise it saves index and handle into the continuation and pauses for 50.
            // Example: cancel() at 120 ms gives checks near 0, 50, 100 and 150, and true is
            // returned on the fourth.
            do {
                iterations++;
                if (handle.cancelled.get()) {
                    break;
                }
                continuation.handle = handle;
                continuation.index = iterations;
                continuation.label = 1;
                if (LazyFactory.delay(50L, continuation) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } while (true);
            return Boolean.TRUE;
        }
    }
}
