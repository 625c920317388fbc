/*
 * The body launched by DelayedRunner.schedule races a delayMs timeout against AwaitHandle and runs
 * the action only when the timeout wins. withTimeoutOrNull yields null when the time runs out, so
 * a null result leads to RunAction in the runner scope's context through withContext. A non-null
 * result means the handle was cancelled first, and the coroutine ends without running anything.
 * label tracks three states: start, resumed from the timeout race, and resumed from the action.
 */
package app.core.util.common.base.concurrent;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.support.strings.codec.internal.TextCodec;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.TimeoutKt;

/** Ждёт до delayMs мс отмены handle; если за это время отмены не было, выполняет action в контексте scope раннера. */
public final class DelayedRunCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Runnable $action;
    /**
     * The deadline in milliseconds, passed straight to withTimeoutOrNull; the action can only run
     * after it elapses.
     */
    public final long $delayMs;
    public final DelayedRunner.Handle $handle;
    public final DelayedRunner $runner;
    public int label;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DelayedRunCoroutine(this.$delayMs, this.$runner, this.$handle, this.$action, (Continuation) completion);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        return ((DelayedRunCoroutine) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                LazyFactory.throwOnFailure($result);
                long delayMs = this.$delayMs;
                DelayedRunner.Handle handle = this.$handle;
                this.label = 1;
                // Example: with delayMs 500 and cancel() at 200 ms, a poll sees the flag and
                // AwaitHandle returns its string, so the result is non-null and the action is
                // skipped. With no cancel, the timeout ends at 500 ms with null.
                $result = TimeoutKt.withTimeoutOrNull(delayMs, new AwaitHandle(handle, null), this);
                if ($result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                // Reached only when withTimeoutOrNull finished without suspending; this repeats
                // the case 1 logic for that direct path.
                if (((String) $result) == null) {
                    // The action's context comes from the runner's scope, read through the static
                    // getScope because the field is private.
                    CoroutineContext context = DelayedRunner.getScope(this.$runner).getCoroutineContext();
                    RunAction runAction = new RunAction(this.$action, null);
                    this.label = 2;
                    if (LazyFactory.withContext(context, runAction, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return Unit.INSTANCE;
            // Resumed after the timeout race; $result now holds the value withTimeoutOrNull
            // produced.
            case 1:
                LazyFactory.throwOnFailure($result);
                if (((String) $result) != null) {
                    return Unit.INSTANCE;
                }
                CoroutineContext context2 = DelayedRunner.getScope(this.$runner).getCoroutineContext();
                RunAction runAction2 = new RunAction(this.$action, null);
                // Set to 2 before withContext so a resume after the action lands in case 2 and
                // does not repeat the race.
                this.label = 2;
                if (LazyFactory.withContext(context2, runAction2, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                return Unit.INSTANCE;
            case 2:
                // The action has run; only a failure is rethrown, otherwise the coroutine ends.
                LazyFactory.throwOnFailure($result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(TextCodec.decodeText(new byte[]{}, 191));
        }
    }

    public DelayedRunCoroutine(long delayMs, DelayedRunner delayedRunner, DelayedRunner.Handle handle, Runnable runnable, Continuation<? super DelayedRunCoroutine> completion) {
        super(2, (Continuation) completion);
        this.$delayMs = delayMs;
        this.$runner = delayedRunner;
        this.$handle = handle;
        this.$action = runnable;
    }
}
