/*
 * A suspend lambda that waits for a DelayedRunner.Handle to be cancelled and then returns a
 * decoded string. DelayedRunCoroutine runs it under withTimeoutOrNull, so a non-null result there
 * means the cancel came before the deadline. create copies the captured handle into a fresh
 * instance, invoke starts it, and invokeSuspend is the state machine that resumes through label.
 */
package app.core.util.common.base.concurrent;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.support.strings.codec.internal.TextCodec;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Ждёт отмены handle (через Handle.awaitCancelled) и затем возвращает строку-маркер. */
public final class AwaitHandle extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
    /**
     * The handle being polled; the scheduling side holds the same object and cancels it.
     */
    public final DelayedRunner.Handle $handle;
    public int label;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each start gets its own instance, so label and state are never shared between runs of
        // the same lambda.
        return (Continuation<Unit>) (Continuation) new AwaitHandle(this.$handle, (Continuation) completion);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super String> completion) {
        return ((AwaitHandle) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                LazyFactory.throwOnFailure($result);
                DelayedRunner.Handle handle = this.$handle;
                // label is set before the call so that, if awaitCancelled suspends, the resumption
                // enters case 1 instead of polling again from the start.
                this.label = 1;
                if (handle.awaitCancelled(this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // Resumed after awaitCancelled completed; a failure result is rethrown here,
                // otherwise control falls through to the return.
                LazyFactory.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(TextCodec.decodeText(new byte[]{}, 163));
        }
        return TextCodec.decodeText(new byte[]{}, 225);
    }

    public AwaitHandle(DelayedRunner.Handle handle, Continuation<? super AwaitHandle> completion) {
        super(2, (Continuation) completion);
        this.$handle = handle;
    }
}
