/*
 * Starts a flow of geo-address holders by emitting one named holder before anything else, then
 * completing. invoke calls create, which builds a new instance holding the collector, and then
 * runs its invokeSuspend. label 0 runs the emit, and label 1 marks an emit that suspended so that
 * resuming only checks the result.
 */
package app.coroutine.errors;

import lifecycle.observe.ValueHolder;
import app.geo.address.GeoAddress;
import app.runtime.support.compat.result.check.ResultChecks;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class StartEmitter extends SuspendLambda
        implements Function2<FlowCollector<? super ValueHolder<GeoAddress>>, Continuation<? super Unit>, Object> {
    public int label;
    /**
     * Collector given to create; read in state 0.
     */
    private Object p$0;

    public StartEmitter(Continuation<? super StartEmitter> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(FlowCollector<? super ValueHolder<GeoAddress>> collector, Continuation<? super Unit> continuation) {
        // create returns a separate instance, so this object is never run itself.
        return ((StartEmitter) (Object) create(collector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        StartEmitter startAddress = new StartEmitter((Continuation) continuation);
        startAddress.p$0 = obj;
        // The double cast widens the instance to the Continuation<Unit> type that create must
        // return.
        return (Continuation<Unit>) (Continuation) startAddress;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                FlowCollector collector = (FlowCollector) this.p$0;
                ValueHolder.NamedHolder holder = new ValueHolder.NamedHolder<>(StringDecoder.decode(new byte[]{}, 12), null, 2, null);
                // The label is set before the emit so that a resume after suspension lands in case
                // 1 and does not emit a second time.
                this.label = 1;
                if (collector.emit(holder, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                // Reached when the emit finished without suspending.
                return Unit.INSTANCE;
            case 1:
                ResultChecks.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                // Only hit when label is neither 0 nor 1.
                throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 73));
        }
    }
}
