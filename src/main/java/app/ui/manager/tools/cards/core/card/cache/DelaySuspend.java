/*
 * Suspending task body that waits 700 ms and then returns TRUE; CacheCleaner.getGroup uses it as
 * the first of its three tasks. label 0 starts the delay and label 1 is the resume point after it,
 * and invoke always runs a fresh copy starting from label 0.
 */
package app.ui.manager.tools.cards.core.card.cache;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class DelaySuspend extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
    public int label;

    public DelaySuspend(Continuation<? super DelaySuspend> completion) {
        super(1, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DelaySuspend((Continuation) completion);
    }

    @Override
    public final Object invoke(Continuation<? super Boolean> continuation) {
        return ((DelaySuspend) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                LazyFactory.throwOnFailure(result);
                // Set before the delay so a resume after a suspended delay enters case 1 rather
                // than waiting again.
                label = 1;
                if (LazyFactory.delay(700L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                LazyFactory.throwOnFailure(result);
                break;
            // Reached only for a label this state machine never sets.
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 63));
        }

        return Boolean.TRUE;
    }
}
