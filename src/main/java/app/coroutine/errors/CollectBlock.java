/*
 * Runs a supplied request function on behalf of a flow collector and, when the returned
 * ApiResponse both has data and reports success, emits that data wrapped in a non-null holder; any
 * other response completes without emitting. create binds a fresh copy of the lambda to the
 * collector, and invoke starts it at label 0. The collector lives in savedCollector only while a
 * later step still needs it.
 */
package app.coroutine.errors;

import lifecycle.observe.ValueHolder;
import app.geo.address.ApiResponse;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import com.strings.codec.StringDecoder;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CollectBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    private Object savedCollector;
    public final Function1 block;

    // Label 1 resumes after the request, label 2 after emitting its data.
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        FlowCollector flowCollector;
        if (i != 0) {
            if (i == 1) {
                flowCollector = (FlowCollector) this.savedCollector;
            } else if (i != 2) {
                // Any label other than 0, 1 or 2 means the instance was resumed in a state it
                // never sets, so it fails instead of guessing.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 218));
            } else {
                // At label 2 the emit has already run, so the only remaining work is to rethrow a
                // failed emit.
                LazyFactory.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // On resume at label 1, obj carries the block's result, and a failure is rethrown here
            // before the cast below.
            LazyFactory.throwOnFailure(obj);
        } else {
            LazyFactory.throwOnFailure(obj);
            flowCollector = (FlowCollector) this.savedCollector;
            // The collector is kept in the field so a resume at label 1 can restore it after the
            // block suspends.
            this.savedCollector = flowCollector;
            // The label is set before the call, so a suspended block resumes into the label 1
            // branch.
            this.label = 1;
            obj = this.block.invoke(this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        ApiResponse apiResponse = (ApiResponse) obj;
        // Both checks must pass: a successful response without data, or data with a failure flag,
        // emits nothing and ends with Unit.
        if (apiResponse.hasData() && apiResponse.isSuccess()) {
            Object data = apiResponse.getData();
            Intrinsics.checkNotNull(data);
            ValueHolder.NonNullHolder nonNullHolder = new ValueHolder.NonNullHolder<>(data);
            // The collector is no longer needed once emit starts, so the reference is dropped
            // before a possible suspension.
            this.savedCollector = null;
            this.label = 2;
            if (flowCollector.emit(nonNullHolder, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public CollectBlock(Function1 click, Continuation continuation) {
        super(2, continuation);
        this.block = click;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        CollectBlock collectBlock = new CollectBlock(this.block, continuation);
        // The first argument is the flow collector that the new instance will emit to.
        collectBlock.savedCollector = obj;
        return collectBlock;
    }

    public final Object invoke(FlowCollector flowCollector, Continuation continuation) {
        return ((CollectBlock) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((FlowCollector) obj, (Continuation) continuation);
    }
}
