/*
 * Handles a flow error: it takes a collector and a throwable, prints the stack trace and logs a
 * notice with the throwable's message. It then emits one named holder to the collector, and the
 * text it carries depends on whether the network is connected. The typed invoke builds a fresh
 * instance, puts the collector and throwable in its fields, and runs invokeSuspend. The label
 * field records which emit was pending, so a resumed call only checks the resume value and
 * finishes.
 */
package app.coroutine.errors;

import app.binding.core.common.util.logging.Logger;
import lifecycle.observe.ValueHolder;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.NetworkUtils;
import app.runtime.support.compat.result.check.ResultChecks;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorNotifier extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * The throwable passed to invoke, read once in state 0.
     */
    public Object $exception;
    /**
     * State of the suspend machine: 0 is not started, 1 is suspended in the connected-branch emit,
     * and 2 is suspended in the disconnected-branch emit.
     */
    public int label;
    /**
     * The collector, set by invoke and cleared before each emit.
     */
    private Object p$0;

    public ErrorNotifier(Continuation continuation) {
        super(3, continuation);
    }

    public final Object invoke(FlowCollector collector, Throwable th, Continuation continuation) {
        // Each call gets its own instance, so concurrent errors never share fields or label.
        ErrorNotifier errorNotification = new ErrorNotifier(continuation);
        errorNotification.p$0 = collector;
        errorNotification.$exception = th;
        return errorNotification.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object collector, Object th, Object continuation) {
        // Untyped bridge for Function3; arguments of the wrong type fail the casts with
        // ClassCastException.
        return invoke((FlowCollector) collector, (Throwable) th, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                FlowCollector collector = (FlowCollector) this.p$0;
                Throwable th = (Throwable) this.$exception;
                th.printStackTrace();
                Logger.notice(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 178), th.getMessage()));
                if (NetworkUtils.INSTANCE.isNetworkConnected()) {
                    ValueHolder.NamedHolder holder = new ValueHolder.NamedHolder<>(TextDecoder.decode(new byte[]{}, 119), null, 2, null);
                    this.p$0 = null;
                    // The label is set before emitting so that a suspended emit resumes into case
                    // 1 instead of logging and emitting again.
                    this.label = 1;
                    // A synchronous emit falls through to return Unit right away.
                    if (collector.emit(holder, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                } else {
                    ValueHolder.NamedHolder holder2 = new ValueHolder.NamedHolder<>(TextDecoder.decode(new byte[]{}, 136), null, 2, null);
                    this.p$0 = null;
                    this.label = 2;
                    if (collector.emit(holder2, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return Unit.INSTANCE;
            case 1:
            // Nothing follows either emit, so both resume states only check the resume value and
            // finish.
            case 2:
                ResultChecks.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                // The label is public, so a value other than 0 to 2 set from outside ends here.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 158));
        }
    }
}
