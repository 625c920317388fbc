/*
 * Runs as a one-argument suspend lambda driven by a label state machine. On the first pass, with
 * label 0, it kills background apps, sets label to 1 and suspends in a 700 ms delay. When resumed
 * with label 1, it only rethrows any failure and then returns true.
 */
package app.ui.manager.tools.cards.core.card.cache;

import app.tools.system.process.ProcessManager;
import app.util.text.codec.bytes.ByteDecoder;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

// Kills the background apps, then waits 700 ms before reporting success.
public final class Factory extends SuspendLambda
        implements Function1<Continuation<? super Boolean>, Object> {
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        if (state != 0) {
            if (state != 1) {
                // Any label other than 0 or 1 means the lambda was resumed out of order, so it
                // throws.
                throw new IllegalStateException(ByteDecoder.decode(new byte[]{}, 152));
            }
            LazyFactory.throwOnFailure(result);
        } else {
            LazyFactory.throwOnFailure(result);
            ProcessManager.INSTANCE.killAllBackgroundApps();
            // label is set before the delay because a suspended delay resumes through
            // invokeSuspend. The value 1 routes that call to the resume branch instead of killing
            // apps again.
            label = 1;
            if (LazyFactory.delay(700L,
                    this) == suspended) {
                return suspended;
            }
        }
        return Boolean.TRUE;
    }

    public Factory(Continuation<? super Factory> completion) {
        super(1, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new Factory((Continuation) completion);
    }

    @Override
    public final Object invoke(Continuation<? super Boolean> completion) {
        return ((Factory) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
    }
}
