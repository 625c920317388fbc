/*
 * A one-argument suspend lambda used as the third task step in ActionResult.getGroup. It waits 700
 * ms and then returns true. The same instance can be handed out repeatedly, because invoke runs a
 * fresh copy made by create.
 */
package app.ui.manager.tools.cards.core.card.cache;

import app.text.codec.bytes.impl.ByteStringDecoder;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class RefreshDelayCoroutine extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
    /**
     * 0 before start, 1 once the delay has been requested; any other value throws.
     */
    public int label;

    public RefreshDelayCoroutine(Continuation<? super RefreshDelayCoroutine> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // The new instance starts at label 0, so repeated invocations never share progress.
        return (Continuation<Unit>) (Continuation) new RefreshDelayCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Boolean> continuation) {
        return ((RefreshDelayCoroutine) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            LazyFactory.throwOnFailure(result);
            // The label is set before the delay so that, if the delay suspends, the resumed call
            // takes the else branch and only checks the result for failure.
            this.label = 1;
            if (LazyFactory.delay(700L, this) == suspend) {
                return suspend;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(
                        ByteStringDecoder.decode(new byte[]{}, 16)
                );
            }
            LazyFactory.throwOnFailure(result);
        }
        // Reached both directly, when the delay does not suspend, and on resumption.
        return Boolean.TRUE;
    }
}
