/*
 * Mirrors Factory's two-state suspend lambda without the process step. With label 0 it sets label
 * to 1 and delays 700 ms, returning the suspension marker if the delay suspends. With label 1 it
 * checks the resumed result and returns true.
 */
package app.ui.manager.tools.cards.core.card.cache;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

// Waits 700 ms before reporting success.
public final class StepCollectLambda extends SuspendLambda
        implements Function1<Continuation<? super Boolean>, Object> {
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 151));
            }
            LazyFactory.throwOnFailure(result);
        } else {
            LazyFactory.throwOnFailure(result);
            label = 1;
            if (LazyFactory.delay(700L,
                    this) == suspended) {
                // Returning the marker hands control back to the caller, and true is delivered
                // later when the delay resumes this lambda.
                return suspended;
            }
        }
        return Boolean.TRUE;
    }

    public StepCollectLambda(Continuation<? super StepCollectLambda> completion) {
        super(1, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        // A fresh instance bound to the given completion is built, so each invoke starts at label
        // 0 instead of reusing this object's state.
        return (Continuation<Unit>) (Continuation) new StepCollectLambda((Continuation) completion);
    }

    @Override
    public final Object invoke(Continuation<? super Boolean> completion) {
        return ((StepCollectLambda) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
    }
}
