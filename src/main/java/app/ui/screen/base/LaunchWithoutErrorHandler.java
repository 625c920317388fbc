/*
 * The coroutine body used by launchCoroutine. It has the same state machine as the error-handling
 * variant but no callback. Any throwable from the block is printed and not rethrown, so the
 * coroutine still completes normally with Unit.
 */
package app.ui.screen.base;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import com.strings.codec.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LaunchWithoutErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 means the block has not run yet, and 1 means it has started and may be resuming.
     */
    public int label;
    public final Function1 block;

    // State 0 runs the block; state 1 resumes after the block suspended.
    // A failure of the block is only printed.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        finished: {
            Throwable e;
            if (state != 0) {
                if (state != 1) {
                    // A label other than 0 or 1 cannot occur through normal resumption.
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 109));
                }
                try {
                    // A failure delivered on resumption is caught here and only printed.
                    LazyFactory.throwOnFailure(result);
                    break finished;
                } catch (Throwable t) {
                    e = t;
                }
            } else {
                // Being outside the try, a failure raised here escapes instead of being swallowed.
                LazyFactory.throwOnFailure(result);
                try {
                    Function1 task = this.block;
                    // Setting the label first ensures that resuming after a suspension takes the
                    // state 1 branch.
                    this.label = 1;
                    if (task.invoke(this) == suspended) {
                        return suspended;
                    }
                    break finished;
                } catch (Throwable t) {
                    e = t;
                }
            }
            // This runs only after a catch. A block that returns normally skips printing.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    public LaunchWithoutErrorHandler(Function1 block, Continuation completion) {
        super(2, completion);
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance per launch keeps each run's label separate.
        LaunchWithoutErrorHandler launch = new LaunchWithoutErrorHandler(this.block, completion);
        return (Continuation) launch;
    }

    public final Object invoke(CoroutineScope scope, Continuation completion) {
        // Creates a copy bound to the completion and runs it immediately.
        return ((LaunchWithoutErrorHandler) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return invoke((CoroutineScope) scope, (Continuation) completion);
    }
}
