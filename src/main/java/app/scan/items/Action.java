/*
 * Base type for scan items whose execute follows the Kotlin suspend calling convention. run
 * delegates to runSuspend, a hand-written state machine: at label 0 it calls execute, and when
 * execute suspends, ActionContinuation later re-enters at label 1 with the result. A true result
 * calls cancel on the same action. An exception raised inside the try is sent through
 * EventSink.Defaults.send to the shared logger and becomes false.
 */
package app.scan.items;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.session.logging.LoggerProvider;
import app.sdk.api.EventSink;

import com.strings.codec.StringDecoder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class Action {

    public abstract Object execute(Continuation<? super Boolean> ll);

    public void reset() {
    }

    /**
     * Subclasses that don't override this get priority 0.
     */
    public int getPriority() {
        return 0;
    }

    public abstract void cancel();

    public abstract String getType();

    public Object run(Continuation<? super Boolean> ll) {
        return runSuspend(this, ll);
    }

    /**
     * Runs {@link #execute} and calls {@link #cancel} when it yields true.
     * Failures of the action are logged and yield false.
     */
    public static Object runSuspend(Action owner,
                                    Continuation<? super Boolean> $completion)
    {
        // A resumed continuation carries the sign bit in its label; otherwise a fresh one is started.
        ActionContinuation c;
        // Subtracting Integer.MIN_VALUE clears the flag that invokeSuspend set and leaves the
        // plain label of 0 or 1; unflagged or foreign continuations are wrapped in a new
        // ActionContinuation instead.
        if ($completion instanceof ActionContinuation
                && (((ActionContinuation) $completion).label & Integer.MIN_VALUE) != 0) {
            c = (ActionContinuation) $completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new ActionContinuation(owner, $completion);
        }

        Object result = c.result;

        final Object COROUTINE_SUSPENDED =
                CoroutineSingletons.COROUTINE_SUSPENDED;

        int label = c.label;
        if (label == 0) {
            // This check sits outside the try, so a failure passed in on a fresh start propagates
            // to the caller rather than being logged.
            LazyFactory.throwOnFailure(result);
        } else if (label == 1) {
            // On resume the action saved before suspending is restored.
            owner = (Action) c.savedAction;
        } else {
            throw new IllegalStateException(
                    StringDecoder.decode(new byte[]{}, 80));
        }

        try {
            if (label == 0) {
                // The action and label are stored before execute so that a suspended call can
                // resume at label 1 with the same action.
                c.savedAction = owner;
                c.label = 1;
                result = owner.execute(c);
                // Suspension is passed up; the final value arrives later through
                // ActionContinuation.invokeSuspend.
                if (result == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
            } else {
                // On resume, a failed execute result is rethrown inside the try, so it is logged
                // and yields false.
                LazyFactory.throwOnFailure(result);
            }

            // A null or non-Boolean result throws here, and the catch turns it into false.
            boolean value = (Boolean) result;
            if (value) owner.cancel();
            return value;
        } catch (Exception e) {
            EventSink.Defaults.send(
                    LoggerProvider.INSTANCE.getLogger(),
                    null,
                    app.util.text.codec.bytes.ByteDecoder.decode(
                                    new byte[]{},
                                    58
                            )
                            + e.getMessage(),
                    6,
                    1,
                    null
            );
            return false;
        }
    }
}
