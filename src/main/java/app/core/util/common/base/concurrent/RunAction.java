/*
 * A suspend lambda that calls a Runnable once; DelayedRunCoroutine passes it as the block to
 * withContext so the action runs in the runner scope's context. invoke builds a fresh instance
 * through create and runs invokeSuspend at once. There is no suspension point, so only label 0 is
 * valid and any other value throws.
 */
package app.core.util.common.base.concurrent;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Выполняет action внутри корутины. */
public final class RunAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final Runnable action;

    @Override
    public final Object invokeSuspend(Object $result) {
        int i = this.label;
        if (i == 0) {
            LazyFactory.throwOnFailure($result);
            // The action runs synchronously; an exception it throws leaves invokeSuspend and is
            // not caught here.
            this.action.run();
            return Unit.INSTANCE;
        }
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 1));
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RunAction(this.action, (Continuation) completion);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        return ((RunAction) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    public RunAction(Runnable runnable, Continuation<? super RunAction> completion) {
        super(2, (Continuation) completion);
        this.action = runnable;
    }
}
