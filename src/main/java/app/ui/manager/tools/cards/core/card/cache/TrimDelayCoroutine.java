/*
 * The second task step in ActionResult.getGroup. It behaves like RefreshDelayCoroutine: wait 700
 * ms, then return true. invoke always runs a new copy from create, so each run starts at label 0
 * regardless of earlier calls.
 */
package app.ui.manager.tools.cards.core.card.cache;

import com.strings.codec.StringDecoder;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class TrimDelayCoroutine extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
    /**
     * 0 means not yet started, 1 means the delay was requested; any other value leads to the
     * IllegalStateException below.
     */
    public int label;

    public TrimDelayCoroutine(Continuation<? super TrimDelayCoroutine> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrimDelayCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Boolean> continuation) {
        return ((TrimDelayCoroutine) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            LazyFactory.throwOnFailure(result);
            // The label must be advanced before the delay. Otherwise a resumed call would start
            // the delay again instead of finishing.
            this.label = 1;
            if (LazyFactory.delay(700L, this) == suspend) {
                return suspend;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 49));
            }
            LazyFactory.throwOnFailure(result);
        }
        // Returned whether the delay completed immediately or after a resume.
        return Boolean.TRUE;
    }
}
