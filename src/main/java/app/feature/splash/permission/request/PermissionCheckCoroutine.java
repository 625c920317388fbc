/*
 * Suspend lambda that answers whether ServiceProxy is ready, as a Boolean. PermissionFragment runs
 * a fresh one on the main dispatcher through withContext and branches on the answer. The body has
 * no suspension point, so it completes within its first invokeSuspend call.
 */
package app.feature.splash.permission.request;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.module.settings.value.provider.ServiceProxy;

import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PermissionCheckCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public int label;

    public PermissionCheckCoroutine(Continuation<? super PermissionCheckCoroutine> continuation) {
        // Arity 2 covers the CoroutineScope receiver plus the continuation.
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Label 0 is the only valid state because nothing here suspends; any other label means the
        // object was resumed twice, which is reported with an exception.
        if (this.label == 0) {
            // Rethrows a failure passed in as the resume value before the check runs.
            LazyFactory.throwOnFailure(obj);
            return Boolean.valueOf(ServiceProxy.INSTANCE.isReady());
        }
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 37));
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PermissionCheckCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
        // Each invoke builds a new instance through create, so every run starts at label 0.
        return ((PermissionCheckCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
