/*
 * Runs a suspending request and turns its ApiResponse into at most one emission on the collector.
 * State 0 calls the stored request. If it suspends, state 1 picks up the collector saved in p$0
 * and the response delivered on resume. The response must have data, be successful and carry a
 * non-null result. A matching info code then emits the address in a non-null holder (state 2); any
 * other code emits a named holder (state 3). If any check fails, or the address is null, nothing
 * is emitted and the flow completes.
 */
package app.coroutine.errors;

import lifecycle.observe.ValueHolder;
import app.geo.address.ApiResponse;
import app.geo.address.RegeocodeResponse;
import app.runtime.support.compat.result.check.ResultChecks;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

public final class SuccessCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Suspend function called with this object as its continuation; create copies it into each new
     * instance.
     */
    public final Function1 $this_timeout;
    public int label;
    private Object p$0;

    public SuccessCollector(Function1 request, Continuation continuation) {
        super(2, continuation);
        this.$this_timeout = request;
    }

    public final Object invoke(FlowCollector collector, Continuation continuation) {
        return ((SuccessCollector) create(collector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        return invoke((FlowCollector) collector, (Continuation) continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The request is passed on, so every collection runs the same request.
        SuccessCollector successCollector = new SuccessCollector(this.$this_timeout, continuation);
        successCollector.p$0 = obj;
        return successCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowCollector collector;
        switch (this.label) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                collector = (FlowCollector) this.p$0;
                Function1 request = this.$this_timeout;
                // The collector is saved across the request call so that state 1 can read it after
                // a resume.
                this.p$0 = collector;
                this.label = 1;
                // Returns the response directly, or COROUTINE_SUSPENDED if the request suspends;
                // in that case the response arrives later as obj in case 1.
                obj = request.invoke(this);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                collector = (FlowCollector) this.p$0;
                ResultChecks.throwOnFailure(obj);
                break;
            case 2:
            case 3:
                // Resume after either emit; nothing else is left to do.
                ResultChecks.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 113));
        }
        // Both the direct and the resumed path reach here with obj holding the response; any other
        // result type fails this cast.
        ApiResponse response = (ApiResponse) obj;
        if (response.hasData()) {
            if (response.isSuccess()) {
                RegeocodeResponse result = (RegeocodeResponse) response.getData();
                if (result != null) {
                    // A matching info code emits the address, any other code emits a named holder
                    if (Intrinsics.areEqual(result.getInfocode(), TextDecoder.decode(new byte[]{}, 76))) {
                        Object geoAddress = result.getRegeocode();
                        // A matching code with a null address emits nothing.
                        if (geoAddress != null) {
                            ValueHolder.NonNullHolder holder = new ValueHolder.NonNullHolder<>(geoAddress);
                            this.p$0 = null;
                            // Label 2 is set before emitting, so a suspended emit resumes into the
                            // shared completion case.
                            this.label = 2;
                            if (collector.emit(holder, this) == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        }
                    } else {
                        // The non-matching branch emits a fixed named holder instead of data, with
                        // its own resume label of 3.
                        ValueHolder.NamedHolder holder2 = new ValueHolder.NamedHolder<>(TextDecoder.decode(new byte[]{}, 247), null, 2, null);
                        this.p$0 = null;
                        this.label = 3;
                        if (collector.emit(holder2, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                }
            }
        }
        // Reached when a check fails, or when an emit completed without suspending.
        return Unit.INSTANCE;
    }
}
