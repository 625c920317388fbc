/*
 * Handles a failed address flow by printing the throwable, writing its message to the log, and
 * sending one named error holder downstream. Which holder is sent depends on whether the network
 * reports a connection at the moment of failure. Each invoke makes a new instance, stores the
 * collector and throwable in fields, and enters invokeSuspend at label 0. The value stored in
 * label then tells a resumed call which emit was waiting, and the two possibilities end the same
 * way.
 */
package app.coroutine.errors;

import lifecycle.observe.ValueHolder;
import app.binding.core.common.util.logging.Logger;
import app.geo.address.GeoAddress;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.NetworkUtils;
import app.util.text.codec.bytes.ByteDecoder;
import com.strings.codec.StringDecoder;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public final class FallbackErrorHandler extends SuspendLambda
        implements Function3<FlowCollector<? super ValueHolder<GeoAddress>>, Throwable, Continuation<? super Unit>, Object> {
    public Object exception;
    public int label;
    private Object savedCollector;

    public FallbackErrorHandler(Continuation<? super FallbackErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    // Logs the failure and emits an error state chosen by the network state.
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // A resume after either emit needs no further work beyond rethrowing a failure passed
            // in obj.
            if (i == 1 || i == 2) {
                LazyFactory.throwOnFailure(obj);
            } else {
                // Labels other than 0, 1 and 2 are never assigned, so reaching this means a
                // corrupt resume.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 167));
            }
        } else {
            LazyFactory.throwOnFailure(obj);
            FlowCollector flowCollector = (FlowCollector) this.savedCollector;
            // The throwable was placed in exception by invoke before the state machine started.
            Throwable th = (Throwable) this.exception;
            th.printStackTrace();
            // The throwable's message is appended to a fixed prefix and written to the log, after
            // the stack trace goes to standard error.
            Logger.notice(Intrinsics.stringPlus(ByteDecoder.decode(new byte[]{}, 230), th.getMessage()));
            if (NetworkUtils.INSTANCE.isNetworkConnected()) {
                ValueHolder.NamedHolder namedHolder = new ValueHolder.NamedHolder<>(StringDecoder.decode(new byte[]{}, 30), null, 2, null);
                // The collector is released before emitting, since no later step reads it.
                this.savedCollector = null;
                // Label 1 is stored before emit so that, if it suspends, the resume takes the
                // shared completion branch.
                this.label = 1;
                if (flowCollector.emit(namedHolder, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else {
                ValueHolder.NamedHolder namedHolder = new ValueHolder.NamedHolder<>(StringDecoder.decode(new byte[]{}, 70), null, 2, null);
                this.savedCollector = null;
                // Label 2 marks a pending emit from the no-connection branch.
                this.label = 2;
                if (flowCollector.emit(namedHolder, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
        }
        // Returned directly when emit completes at once, or after the resume branch has checked
        // obj.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(FlowCollector<? super ValueHolder<GeoAddress>> flowCollector, Throwable th, Continuation<? super Unit> continuation) {
        // A fresh instance per failure keeps concurrent failures from overwriting each other's
        // collector and throwable.
        FallbackErrorHandler fallbackErrorHandler = new FallbackErrorHandler((Continuation) continuation);
        fallbackErrorHandler.savedCollector = flowCollector;
        fallbackErrorHandler.exception = th;
        return fallbackErrorHandler.invokeSuspend(Unit.INSTANCE);
    }
}
