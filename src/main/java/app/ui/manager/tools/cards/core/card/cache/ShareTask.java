/*
 * Waits 700 milliseconds and then returns Boolean.TRUE, as a one-argument suspend lambda that
 * Preconditions attaches to its third card action. invoke creates a fresh instance and runs
 * invokeSuspend, which uses label to tell a first call from a resumption after the delay.
 */
package app.ui.manager.tools.cards.core.card.cache;

import app.base.runtime.kotlin.support.helpers.KotlinHelpers;
import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ShareTask extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
    /**
     * Resume state: 0 before the delay is started and 1 after it.
     */
    public int label;

    public ShareTask(Continuation<? super ShareTask> completion) {
        super(1, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ShareTask((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Only labels 0 and 1 are ever set, so any other value is rejected.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 183));
            }
            KotlinHelpers.throwOnFailure(obj);
        } else {
            KotlinHelpers.throwOnFailure(obj);
            this.label = 1;
            // If delay suspends, the marker is returned and this method is re-entered later with
            // label 1; if it completes at once, control falls through to TRUE.
            if (KotlinHelpers.delay(700L, this) == suspended) {
                return suspended;
            }
        }
        return Boolean.TRUE;
    }

    @Override
    public final Object invoke(Continuation<? super Boolean> completion) {
        // A new instance per invocation keeps each run's label independent of earlier runs.
        return ((ShareTask) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
    }
}
