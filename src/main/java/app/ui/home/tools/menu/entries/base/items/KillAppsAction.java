/*
 * Implements a one-argument Kotlin suspend lambda that calls ProcessManager.killAllBackgroundApps,
 * then passes 700 and itself to LazyFactory.waitMillis, and returns Boolean.TRUE. invoke creates a
 * fresh instance and runs its invokeSuspend. If the wait suspends, the coroutine machinery resumes
 * that same instance through invokeSuspend with label 1.
 */
package app.ui.home.tools.menu.entries.base.items;

import app.core.text.codec.cipher.StringCipher;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.tools.system.process.ProcessManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class KillAppsAction extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
    /**
     * Resume point; any value other than 0 or 1 ends in an IllegalStateException.
     */
    public int label;

    public KillAppsAction(Continuation<? super KillAppsAction> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new KillAppsAction((Continuation) continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Boolean> continuation) {
        return ((KillAppsAction) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // label 0: first run; label 1: resumed after the delay
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringCipher.decode(new byte[]{}, 56));
            }
            LazyFactory.checkFailure(obj);
        } else {
            LazyFactory.checkFailure(obj);
            // Runs once per instance, because a resume enters the label 1 branch and skips this
            // call.
            ProcessManager.INSTANCE.killAllBackgroundApps();
            this.label = 1;
            // If waitMillis returns without suspending, execution falls through to return TRUE in
            // this same call.
            if (LazyFactory.waitMillis(700L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return Boolean.TRUE;
    }
}
