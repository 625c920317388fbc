/*
 * Runs a suspending block once as a two-state coroutine and routes any throwable to a failure
 * callback, whether the block throws at once or its failed result arrives on resumption. invoke
 * builds a fresh instance through create and starts it in state 0. If the block suspends, the
 * coroutine machinery calls invokeSuspend again with the block's outcome in state 1.
 */
package app.core.ViewLoader.network;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import com.strings.codec.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Coroutine body for launchCatching: runs the block and hands any failure to onError.
public final class RequestLauncher$Factory extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * State of the machine: 0 before the block starts, 1 once it has been started.
     */
    public int label;
    public final Function1 block;
    public final Function1 onError;

    public RequestLauncher$Factory(Function1 block, Function1 onError, Continuation continuation) {
        super(2, continuation);
        this.block = block;
        this.onError = onError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy starts with label 0, so every invoke runs the block from the beginning.
        RequestLauncher$Factory factory = new RequestLauncher$Factory(this.block, this.onError, continuation);
        return factory;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RequestLauncher$Factory) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Throwable th;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                LazyFactory.throwOnFailure(obj);
                try {
                    Function1 action = this.block;
                    // Set before the call so that a resumption enters case 1 instead of running
                    // the block again.
                    this.label = 1;
                    // A suspended block returns the marker, and its result or failure later
                    // arrives as obj.
                    if (action.invoke(this) == suspended) {
                        return suspended;
                    }
                } catch (Throwable th2) {
                    // Its stack trace is printed first, then onError is called, and the coroutine
                    // still returns Unit.
                    th = th2;
                    th.printStackTrace();
                    this.onError.invoke(th);
                }
                return Unit.INSTANCE;
            case 1:
                try {
                    // A failed result is rethrown here so that it reaches onError the same way a
                    // synchronous throw does.
                    LazyFactory.throwOnFailure(obj);
                } catch (Throwable th3) {
                    th = th3;
                    th.printStackTrace();
                    this.onError.invoke(th);
                }
                return Unit.INSTANCE;
            default:
                // Any other label means a resumption that this machine never set up.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 167));
        }
    }
}
