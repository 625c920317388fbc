/*
 * Acts as the timeout timer for KsSplashAgent. It suspends for the given number of milliseconds,
 * logs, and then finishes the agent activity. KsSplashAgent.delayStart launches it on the main
 * dispatcher and keeps its job in pendingJob. Cancelling that job during the wait stops it before
 * finish is reached.
 */
package app.feature.page.splash.outer.ks.screen;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.sdk.base.log.SdkLogger;
import com.strings.codec.StringDecoder;

import app.util.text.codec.impl.TextDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Finishes the activity after the given delay.
 */
public final class TimeoutFinishCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Resume point: 0 before the delay and 1 after it; any other value makes invokeSuspend throw
     * IllegalStateException.
     */
    public int label;
    /**
     * Kept in a field so that create can copy it into each new instance.
     */
    public final long $delayMillis;
    public final KsSplashAgent $agent;

    public TimeoutFinishCoroutine(long j, KsSplashAgent agent, Continuation<? super TimeoutFinishCoroutine> completion) {
        super(2, (Continuation) completion);
        this.$delayMillis = j;
        this.$agent = agent;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Builds a fresh instance with the same delay and agent, so each launch starts at label 0.
        return (Continuation<Unit>) (Continuation) new TimeoutFinishCoroutine(this.$delayMillis, this.$agent, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((TimeoutFinishCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            LazyFactory.throwOnFailure(obj);
            long l = this.$delayMillis;
            this.label = 1;
            // For example, with 5000 the first pass suspends here, and the resumed pass, with
            // label 1, goes on to finish.
            if (LazyFactory.delay(l, this) == suspended) {
                return suspended;
            }
        } else if (i != 1) {
            throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 23));
        } else {
            LazyFactory.throwOnFailure(obj);
        }
        SdkLogger.INSTANCE.logVerbose(StringDecoder.decode(new byte[]{}, 19), TextDecoder.decode(new byte[]{}, 90));
        // This is reached only if the job was not cancelled during the delay.
        this.$agent.finish();
        return Unit.INSTANCE;
    }
}
