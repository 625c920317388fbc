/*
 * Suspending task step that asks PowerOptimizer to optimize and then waits 700 ms before returning
 * Boolean.TRUE. The optimize call sits only in state 0, so resuming after the delay in state 1
 * does not run it again; a delivered failure is rethrown there instead. invoke always starts a
 * fresh copy from create at label 0. BatteryWorker lists it second in its group, between clearing
 * the battery records and a plain 700 ms wait.
 */
package app.ui.manager.tools.cards.core.card.cache;

import app.common.device.power.PowerOptimizer;
import app.shared.platform.kit.util.support.RuntimeSupport;

import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class SettleDelayTask extends SuspendLambda
        implements Function1<Continuation<? super Boolean>, Object> {
    public int label;

    public SettleDelayTask(Continuation<? super SettleDelayTask> completion) {
        super(1, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SettleDelayTask((Continuation) completion);
    }

    @Override
    public final Object invoke(Continuation<? super Boolean> completion) {
        return ((SettleDelayTask) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                RuntimeSupport.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 22));
            }
        } else {
            RuntimeSupport.throwOnFailure(obj);
            // optimize runs synchronously before label changes, and the delay only begins after it
            // returns. An exception here propagates before any suspension.
            PowerOptimizer.Companion.optimize();
            this.label = 1;
            if (RuntimeSupport.delay(700L, this) == suspended) {
                return suspended;
            }
        }
        return Boolean.TRUE;
    }
}
