/*
 * A single-step suspend block that finishes a BaseActivity2. AdDefaultsHolder launches it from its
 * back-press callback when the web page cannot go back. create binds a copy to a new continuation,
 * and invoke creates that copy and runs it right away.
 */
package com.app.commonlib.navigation.web;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.lifecycle.BaseActivity2;
import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FinishActivityBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * 0 is the only valid state, and any other value throws in invokeSuspend.
     */
    public int label;
    public final BaseActivity2 activity;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            // This runs once with no suspension point: throwOnFailure gets the resume result, then
            // the activity is finished.
            LazyFactory.throwOnFailure(obj);
            this.activity.finishActivity();
            return Unit.INSTANCE;
        }
        throw new IllegalStateException(StringDecoder.decode(new byte[0], 136));
    }

    public FinishActivityBlock(BaseActivity2 activity, Continuation<? super FinishActivityBlock> continuation) {
        // The arity 2 matches the two parameters of Function2, the scope and the continuation.
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FinishActivityBlock(this.activity, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each call builds a new instance, so the block can be invoked again without reusing an
        // old label.
        return ((FinishActivityBlock) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
