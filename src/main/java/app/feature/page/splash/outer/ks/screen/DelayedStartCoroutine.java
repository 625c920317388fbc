/*
 * Runs a short two-step suspend block for KsSplashAgent. On the first pass it logs and suspends
 * for 500 milliseconds. When resumed, it logs again and posts a call to the agent's start routine
 * through the helper obtained for that agent. The label field records which of the two passes
 * comes next.
 */
package app.feature.page.splash.outer.ks.screen;

import app.base.ui.page.core.activity.helper.ActivityHelper;
import app.base.ui.page.util.log.LogUtils;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import com.strings.codec.StringDecoder;

import app.util.text.codec.impl.TextDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Waits briefly, then posts the start of the ad flow through the activity helper.
 */
public final class DelayedStartCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Resume point: 0 before the 500 ms delay and 1 after it; any other value makes invokeSuspend
     * throw IllegalStateException.
     */
    public int label;
    public final KsSplashAgent $agent;

    /**
     * Static bridge, so the posted lambda only needs the captured agent to reach
     * KsSplashAgent.runStart.
     */
    private static final void runStart(KsSplashAgent agent) {
        KsSplashAgent.runStart(agent);
    }

    public DelayedStartCoroutine(KsSplashAgent agent, Continuation<? super DelayedStartCoroutine> completion) {
        super(2, (Continuation) completion);
        this.$agent = agent;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each create call builds a fresh instance bound to the same agent, so every launch starts
        // at label 0 with its own state.
        return (Continuation<Unit>) (Continuation) new DelayedStartCoroutine(this.$agent, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((DelayedStartCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            LazyFactory.throwOnFailure(obj);
            LogUtils.debug(StringDecoder.decode(new byte[]{}, 134), TextDecoder.decode(new byte[]{}, 53));
            this.label = 1;
            // If delay reports suspension, that marker is returned and the coroutine machinery
            // calls invokeSuspend again later with label 1. If the delay finishes at once, control
            // falls straight through to the start step.
            if (LazyFactory.delay(500L, this) == suspended) {
                return suspended;
            }
        } else if (i != 1) {
            throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 182));
        } else {
            LazyFactory.throwOnFailure(obj);
        }
        LogUtils.debug(TextDecoder.decode(new byte[]{}, 125), TextDecoder.decode(new byte[]{}, 26));
        // The start is posted rather than called inline, so startAdFlow runs on a later pass of
        // the helper, not inside this coroutine step.
        ActivityHelper.from(this.$agent).post(() -> runStart(this.$agent));
        return Unit.INSTANCE;
    }
}
