/*
 * A one-argument suspend lambda that suspends for 700 milliseconds through CoroutineHelpers.delay
 * and then yields Boolean.TRUE. The label field records where to resume: 0 on first entry, 1 after
 * the delay, and any other value raises IllegalStateException. invoke builds a fresh instance
 * through create and starts it with Unit, so each call runs its own state machine.
 */
package app.ui.manager.tools.cards.core.card.cache;

import app.support.runtime.shared.common.coroutines.CoroutineHelpers;
import app.support.text.codec.strings.EncodedStrings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class BannerLoadContinuation extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
    public int label;

    public BannerLoadContinuation(Continuation<? super BannerLoadContinuation> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(EncodedStrings.decode(new byte[]{}, 183));
            }
            // Resumed after the delay: the result is passed through throwOnFailure, and then the
            // lambda finishes with true instead of waiting again.
            CoroutineHelpers.throwOnFailure(obj);
        } else {
            CoroutineHelpers.throwOnFailure(obj);
            // The label is set before the delay so that when the delay resumes this object,
            // invokeSuspend takes the label 1 branch.
            this.label = 1;
            // A COROUTINE_SUSPENDED result is handed back so the caller suspends; any other result
            // falls through to return true at once.
            if (CoroutineHelpers.delay(700L, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Boolean.TRUE;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BannerLoadContinuation((Continuation) continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Boolean> continuation) {
        return ((BannerLoadContinuation) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

}
