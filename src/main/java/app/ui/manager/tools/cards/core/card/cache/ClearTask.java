/*
 * Pauses for 700 milliseconds and then returns Boolean.TRUE, as a one-argument suspend lambda that
 * Preconditions attaches to its second card action. invoke builds a fresh instance through create
 * and runs invokeSuspend, whose label field records whether the delay has already been started.
 */
package app.ui.manager.tools.cards.core.card.cache;

import app.base.runtime.kotlin.support.helpers.KotlinHelpers;

import com.text.cipher.TextCipher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ClearTask extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
    /**
     * Resume state: 0 before the delay starts and 1 after it, so a resumed call skips straight to
     * the result.
     */
    public int label;

    public ClearTask(Continuation<? super ClearTask> completion) {
        super(1, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ClearTask((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Any label other than 0 or 1 means the state machine was resumed in a state it
                // never sets.
                throw new IllegalStateException(TextCipher.decode(new byte[]{}, 230));
            }
            KotlinHelpers.throwOnFailure(obj);
        } else {
            KotlinHelpers.throwOnFailure(obj);
            // The label is set before calling delay so that the later resumption enters the
            // label-1 branch.
            this.label = 1;
            if (KotlinHelpers.delay(700L, this) == suspended) {
                return suspended;
            }
        }
        return Boolean.TRUE;
    }

    @Override
    public final Object invoke(Continuation<? super Boolean> completion) {
        // Each call runs a new instance, so every run starts at label 0 and the same action can be
        // triggered again.
        return ((ClearTask) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
    }
}
