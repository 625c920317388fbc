/*
 * Turns the status LiveData from StatusMonitor into a Flow, wraps it with
 * StatusMonitorErrorHandler through StatusFlows.catchErrors, and collects it with collectLatest
 * using StatusMonitor2's source action, so each new status cancels the action still running for
 * the previous one. It is a coroutine body: StatusMonitor2.onStart passes a new instance to
 * LazyFactory.launch, invoke builds a fresh copy through create, and invokeSuspend runs as a state
 * machine on label, with label 0 starting the collection and label 1 resuming after it.
 */
package app.core.monitor.device.component;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import app.device.state.sdk.status.ActionResult;
import app.core.monitor.device.component.StatusMonitor;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import com.y.f.HCum;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

/**
 * 收集状态 LiveData，按 collectLatest 方式交给 StatusMonitor2 处理
 */
public final class StatusCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Resume point of the state machine: 0 before collection starts, 1 once collectLatest has been
     * called; any other value is rejected.
     */
    public int label;

    /**
     * Arity 2 matches the (scope, continuation) shape of Function2; StatusMonitor2.onStart passes
     * a null continuation here.
     */
    public StatusCollector(Continuation<? super StatusCollector> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                LazyFactory.throwOnFailure(obj);
                LiveData<ActionResult> statusData = StatusMonitor.getStatusLiveData();
                // Fails at once with a null-parameter error if StatusMonitor returned no LiveData,
                // before asFlow is reached.
                Intrinsics.checkNotNullParameter(statusData, "$this$asFlow");
                Flow<ActionResult> sourceFlow = FlowLiveDataConversions.asFlow(statusData);
                StatusMonitorErrorHandler errorHandler = new StatusMonitorErrorHandler(null);
                // Upstream errors are handed to the handler, which ignores them instead of
                // rethrowing.
                Flow<ActionResult> caughtFlow = StatusFlows.catchErrors(sourceFlow, (kotlin.jvm.functions.Function3) errorHandler);
                Function2<ActionResult, Continuation<? super Unit>, Object> action = StatusMonitor2.getSourceAction();
                // Set before the call so that, if collectLatest suspends, the next invokeSuspend
                // resumes in case 1.
                this.label = 1;
                // collectLatest: mapLatest(action), fused with no buffer, collected by a no-op collector
                Object valueOrNull = FlowKt.collectLatest(caughtFlow, action, this);
                // Any result other than COROUTINE_SUSPENDED is normalised to Unit and returned;
                // COROUTINE_SUSPENDED is passed up so the caller waits for resumption.
                if (valueOrNull != suspended) {
                    valueOrNull = Unit.INSTANCE;
                }
                if (valueOrNull == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            // Resumed after collectLatest completed; its result is not needed.
            case 1:
                LazyFactory.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(HCum.IL1LLLii(new byte[]{}, 139));
        }
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StatusCollector((Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invoke builds a fresh instance, so label starts at 0 even if this object already
        // ran.
        return ((StatusCollector) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
