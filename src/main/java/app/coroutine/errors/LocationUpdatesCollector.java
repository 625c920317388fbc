/*
 * Runs as a Kotlin suspend lambda that emits exactly one ValueHolder.NamedHolder into the given
 * FlowCollector and then completes with Unit. invoke builds a fresh instance through create, which
 * stores the collector in collectorScope, and then starts invokeSuspend; label records whether the
 * emit has begun, so a resumed call goes straight to completion.
 */
package app.coroutine.errors;

import lifecycle.observe.ValueHolder;
import app.geo.address.GeoAddress;
import app.core.text.codec.cipher.StringCipher;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class LocationUpdatesCollector extends SuspendLambda implements Function2<FlowCollector<? super ValueHolder<GeoAddress>>, Continuation<? super Unit>, Object> {
    /**
     * State index of the machine: 0 before the emit and 1 once it has started. Any other value is
     * rejected.
     */
    public int label;
    /**
     * The FlowCollector passed to create. It is read only in state 0.
     */
    private Object collectorScope;
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                LazyFactory.throwOnFailure($result);
                FlowCollector $this$flow = (FlowCollector) this.collectorScope;
                ValueHolder.NamedHolder res = new ValueHolder.NamedHolder<>(StringDecoder.decode(new byte[]{}, 48), null, 2, null);
                // Set before emit so that, if emit suspends and the continuation is later resumed,
                // invokeSuspend enters case 1 instead of emitting a second time.
                this.label = 1;
                // COROUTINE_SUSPENDED means the collector has not finished yet. Returning it hands
                // control back, and completion runs on resumption.
                if ($this$flow.emit(res, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                LazyFactory.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(StringCipher.decode(new byte[]{}, 45));
        }
        return Unit.INSTANCE;
    }

    public LocationUpdatesCollector(Continuation<? super LocationUpdatesCollector> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each call gets its own instance, so label and collectorScope are never shared between
        // collections.
        LocationUpdatesCollector locationUpdatesCollector = new LocationUpdatesCollector((Continuation) continuation);
        locationUpdatesCollector.collectorScope = value;
        return (Continuation) locationUpdatesCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(FlowCollector<? super ValueHolder<GeoAddress>> flowCollector, Continuation<? super Unit> continuation) {
        // Passing Unit as the first result starts the new instance at label 0.
        return ((LocationUpdatesCollector) (Object) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
