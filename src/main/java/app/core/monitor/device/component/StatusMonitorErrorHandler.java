/*
 * Error handler that StatusCollector gives to StatusFlows.catchErrors: called with the collector
 * and the thrown error, it emits nothing and returns Unit, so the error is dropped rather than
 * rethrown.
 */
package app.core.monitor.device.component;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import app.device.state.sdk.status.ActionResult;

import com.y.f.HCum;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * 状态流异常捕获，异常直接忽略
 */
public final class StatusMonitorErrorHandler extends SuspendLambda implements Function3<FlowCollector<? super ActionResult>, Throwable, Continuation<? super Unit>, Object> {
    public int label;

    public StatusMonitorErrorHandler(Continuation<? super StatusMonitorErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body never suspends, so label 0 is the only valid state.
        if (this.label != 0) {
            throw new IllegalStateException(HCum.IL1LLLii(new byte[]{}, 20));
        }
        LazyFactory.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(FlowCollector<? super ActionResult> collector, Throwable th, Continuation<? super Unit> continuation) {
        // A new instance per call keeps label at 0; collector and th are not used, which is what
        // drops the error.
        return new StatusMonitorErrorHandler((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }
}
