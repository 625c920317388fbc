/*
 * Coroutine body that opens the splash fragment's link in a single step; the fragment's timer runs
 * it on the main dispatcher after its delay. create builds a fresh copy bound to the same
 * fragment, and invoke creates one and runs it with Unit as the resumed value. invokeSuspend
 * checks the label, rethrows a failed result, then calls openLink through callOpenLink, which also
 * finishes the activity.
 */
package app.ui.dialogs.popup.handler.kinds.builtin.tag;

import app.shared.runtime.support.internal.helpers.CoroutineUtils;

import com.y.f.HCum;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SplashAnimationFragment$NavigateContinuation extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final SplashAnimationFragment fragment;

    @Override
    public final Object invokeSuspend(Object result) {
        // The body never suspends, so the label stays zero; any other value means a resumption
        // this state machine cannot handle.
        if (this.label != 0) {
            throw new IllegalStateException(HCum.IL1LLLii(new byte[]{}, 157));
        }

        CoroutineUtils.throwOnFailure(result);
        SplashAnimationFragment.callOpenLink(fragment);
        return Unit.INSTANCE;
    }

    public SplashAnimationFragment$NavigateContinuation(SplashAnimationFragment f,
            Continuation<? super SplashAnimationFragment$NavigateContinuation> c) {
        super(2, (Continuation) c);
        this.fragment = f;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SplashAnimationFragment$NavigateContinuation(fragment,
                (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((SplashAnimationFragment$NavigateContinuation) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
