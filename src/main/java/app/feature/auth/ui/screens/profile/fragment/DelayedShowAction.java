/*
 * Runs as a suspendable step that calls the consumer with true once 8000 ms have passed since
 * startTime, waiting out only the remaining time. invokeSuspend is a two-state machine keyed on
 * label. State 0 measures the elapsed time, and state 1 is the resume point after
 * ProfileViewModel.awaitDelay. create copies the three captured values into a new instance, and
 * invoke builds that copy and runs its first step.
 */
package app.feature.auth.ui.screens.profile.fragment;

import core.remote.sync.model.ValueConsumer;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import com.strings.codec.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Passes true to the consumer once at least 8 seconds have passed since startTime.
public final class DelayedShowAction extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    /**
     * Resume point: 0 before the first run, 1 after the delay has been requested; any other value
     * makes invokeSuspend throw.
     */
    public int label;
    public final long startTime;
    public final ValueConsumer<Boolean> consumer;
    public final ProfileViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 means awaitDelay suspended earlier and this call is its resumption, so only the
        // consumer call is left.
        if (i != 0) {
            if (i == 1) {
                LazyFactory.throwOnFailure(obj);
                this.consumer.accept(Boolean.TRUE);
            } else {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 10));
            }
        } else {
            LazyFactory.throwOnFailure(obj);
            long elapsed = System.currentTimeMillis() - this.startTime;
            // For example, a startTime 3000 ms ago gives elapsed 3000, so the delay is 5000 ms;
            // exactly 8000 ms elapsed still takes the delay branch with a 0 ms wait.
            if (elapsed > 8000L) {
                this.consumer.accept(Boolean.TRUE);
            } else {
                // The label is set before the call so that a suspended awaitDelay resumes in the
                // label-1 branch.
                this.label = 1;
                if (ProfileViewModel.awaitDelay(this.viewModel, 8000L - elapsed, this) == suspended) {
                    return suspended;
                }
                // Reached when awaitDelay finished without suspending, so the consumer is called
                // in this same invocation.
                this.consumer.accept(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }

    public DelayedShowAction(long j, ValueConsumer<Boolean> consumer, ProfileViewModel profileViewModel, Continuation<? super DelayedShowAction> continuation) {
        super(2, (Continuation) continuation);
        this.startTime = j;
        this.consumer = consumer;
        this.viewModel = profileViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own state machine with label 0, sharing the same startTime, consumer
        // and view model.
        return (Continuation<Unit>) (Continuation) new DelayedShowAction(this.startTime, this.consumer, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DelayedShowAction) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
