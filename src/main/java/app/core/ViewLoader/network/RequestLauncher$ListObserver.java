/*
 * Runs a suspending block with the same two-state coroutine shape as RequestLauncher$Factory, but
 * it has no callback. Any failure is only printed, whether the block throws at once or its failure
 * arrives on resumption. The coroutine then returns Unit, so the launched job does not fail from
 * the block's errors.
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

// Coroutine body for launch: runs the block and prints any failure.
public final class RequestLauncher$ListObserver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final Function1 block;

    public RequestLauncher$ListObserver(Function1 block, Continuation continuation) {
        super(2, continuation);
        this.block = block;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance starts at label 0, so each invoke runs the block afresh.
        RequestLauncher$ListObserver listObserver = new RequestLauncher$ListObserver(this.block, continuation);
        return listObserver;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RequestLauncher$ListObserver) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            LazyFactory.throwOnFailure(obj);
            try {
                Function1 action = this.block;
                // Set before the call so that a later resumption takes the label 1 branch instead
                // of rerunning the block.
                this.label = 1;
                // On suspension the block's outcome comes back later through obj.
                if (action.invoke(this) == suspended) {
                    return suspended;
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
            return Unit.INSTANCE;
        } else if (i != 1) {
            // Labels other than 0 and 1 are never set by this class.
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 57));
        } else {
            try {
                // Rethrows a failure carried by the resumed result so it is caught and printed
                // below.
                LazyFactory.throwOnFailure(obj);
            } catch (Throwable th2) {
                th2.printStackTrace();
            }
            return Unit.INSTANCE;
        }
    }
}
