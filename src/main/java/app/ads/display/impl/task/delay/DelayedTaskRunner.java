/*
 * Coroutine body launched by DelayedTask.schedule: it suspends for delayMillis and then calls the
 * task's run() once. It is a hand-written suspend-lambda state machine in which label records how
 * far execution got, so invokeSuspend can resume at the right point after the delay. invoke builds
 * a fresh copy through create and starts it, so every launch begins at label 0.
 */
package app.ads.display.impl.task.delay;

import app.ads.common.base.core.logging.LogChannel;
import app.core.base.diagnostics.logging.LogWriter;
import app.util.text.codec.impl.TextDecoder;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class DelayedTaskRunner extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    /**
     * Only 0, before the delay, and 1, after resuming from it, are valid; any other value throws.
     */
    public int label;
    public final long delayMillis;
    public final DelayedTask task;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // label 0: first entry, start the delay; label 1: resumed once the delay is over
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 101));
            }
            // If resumed with a failure result, such as the job being cancelled during the delay,
            // this rethrows it, so run() is not reached.
            LazyFactory.throwOnFailure(result);
        } else {
            LazyFactory.throwOnFailure(result);
            long j = this.delayMillis;
            // label is set before delay is called so that the resumption takes the label-1 branch
            // instead of delaying again.
            this.label = 1;
            // When delay returns without suspending, control falls through and runs the task at
            // once.
            if (LazyFactory.delay(j, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        LogWriter.log(LogChannel.DEFAULT, TextDecoder.decode(new byte[]{}, 130),
                StringDecoder.decode(new byte[]{}, 121), null, 4, null);
        this.task.run();
        return Unit.INSTANCE;
    }

    public DelayedTaskRunner(long delayMillis, DelayedTask task,
            Continuation<? super DelayedTaskRunner> completion) {
        // Arity 1 matches Function1, whose only argument is the continuation.
        super(1, (Continuation) completion);
        this.delayMillis = delayMillis;
        this.task = task;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        // The copy carries the same delay and task but starts with label 0.
        return (Continuation<Unit>) (Continuation) new DelayedTaskRunner(this.delayMillis, this.task,
                (Continuation) completion);
    }

    @Override
    public final Object invoke(Continuation<? super Unit> completion) {
        return ((DelayedTaskRunner) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
    }
}
