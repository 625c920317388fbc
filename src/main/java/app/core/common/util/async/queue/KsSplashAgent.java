/*
 * Runs a queue of Boolean-returning tasks once, in the order they were added, inside a Kotlin
 * coroutine, then runs a success or failure action. Tasks are queued either as plain functions or
 * as suspending handlers that report through a continuation. execute pops them from the head of
 * the shared LinkedList and stops at the first false result or null entry. An AtomicBoolean makes
 * only the first execute call do any work. Factory builds a queue, lets a caller block fill it,
 * and can start it by launching a StartBlock coroutine in a given scope.
 */
package app.core.common.util.async.queue;

import app.assets.crypto.Logger;
import app.util.text.codec.impl.TextDecoder;
import app.shared.runtime.support.internal.helpers.CoroutineUtils;

import com.strings.codec.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class KsSplashAgent {
    /**
     * Shared instance that the static newQueue delegates to.
     */
    public static final Factory factory = new Factory(null);

    /**
     * Set by the first execute call; later calls see true and return Unit at once without running
     * tasks or either action.
     */
    private final AtomicBoolean started;
    /**
     * Pending tasks: offer appends at the tail and execute pops from the head, so tasks run in the
     * order added.
     */
    private final LinkedList<TaskCallback> handlers = new LinkedList<>();

    /**
     * Optional; run at the end of execute when a task returns false or a null entry is reached.
     * When null, nothing runs.
     */
    private Runnable failureAction;
    /**
     * Optional; run at the end of execute only when every queued task returned true.
     */
    private Runnable successAction;

    private KsSplashAgent() {
        this.started = new AtomicBoolean(false);
    }

    /**
     * Queues the wrapper on the agent passed in, not on this one. The callback's Boolean becomes
     * the task result at once, with no suspension.
     */
    public final TaskCallback attachCallback(KsSplashAgent ksSplashAgent, Function0<Boolean> callback) {
        PlainHandler plainHandler = new PlainHandler(callback);
        ksSplashAgent.addTask(plainHandler);
        return plainHandler;
    }

    /**
     * The handler receives a continuation to resume with true or false, so it may finish after it
     * returns. The wrapper is queued on the given agent and returned.
     */
    public final TaskCallback attachHandler(KsSplashAgent ksSplashAgent,
            Function1<? super Continuation<? super Boolean>, Unit> handler) {
        SuspendHandler suspendHandler = new SuspendHandler(handler);
        ksSplashAgent.addTask(suspendHandler);
        return suspendHandler;
    }

    /**
     * A null task is accepted here; execute treats it as a stop and runs the failure action.
     */
    public final void addTask(TaskCallback taskCallback) {
        this.handlers.offer(taskCallback);
    }

    /**
     * Suspending state machine: label 0 is the first entry, and label 1 is re-entry after a task
     * suspended and was resumed with its Boolean. It returns COROUTINE_SUSPENDED while a task is
     * pending, otherwise Unit.
     */
    public final Object execute(Continuation<? super Unit> continuation) {
        // Frame that keeps the flag and the queue across a suspension, together with the value the
        // task resumed with.
        final class ExecuteContinuation extends ContinuationImpl {
            public int label;
            public int savedFlag;
            public Object savedQueue;
            public Object result;

            public ExecuteContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The high bit marks the frame as resumed, so execute reuses it instead of
                // wrapping it again.
                label |= 0x80000000;
                return KsSplashAgent.this.execute(this);
            }
        }
        ExecuteContinuation frame;
        reuse: {
            if ((Object) continuation instanceof ExecuteContinuation) {
                frame = (ExecuteContinuation) (Object) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    // Clears the marker bit, for example 0x80000001 - Integer.MIN_VALUE = 1, which
                    // selects the resume branch.
                    frame.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            // The first call, or a continuation from elsewhere, gets a fresh frame at label 0 that
            // completes into the caller.
            frame = new ExecuteContinuation(continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        int drained = 0;
        KsSplashAgent ksSplashAgent;
        loop: {
            int flag;
            if (label != 0) {
                if (label != 1) {
                    // Any label other than 0 or 1 is an invalid state.
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 249));
                }
                flag = frame.savedFlag;
                ksSplashAgent = (KsSplashAgent) frame.savedQueue;
                // Rethrows if the suspended task resumed with a failure.
                CoroutineUtils.throwOnFailure(result);
                // A false from a resumed task leaves drained at 0, so the failure action runs.
                if (!(Boolean) result) {
                    break loop;
                }
            } else {
                CoroutineUtils.throwOnFailure(result);
                // Only one caller can switch false to true; every other caller returns
                // immediately.
                if (!started.compareAndSet(false, true)) {
                    return Unit.INSTANCE;
                }
                // The flag is copied into drained only when the queue runs out.
                flag = 1;
                ksSplashAgent = this;
            }
            boolean proceed;
            do {
                TaskCallback pop;
                try {
                    pop = ksSplashAgent.handlers.pop();
                } catch (Exception e) {
                    // pop() throws once the queue is empty, so every task has passed
                    drained = flag;
                    break;
                }
                if (pop == null) {
                    proceed = false;
                } else {
                    // Locals and label 1 are stored before run, because a suspending task later
                    // resumes through the frame's invokeSuspend, which re-enters execute at the
                    // resume branch.
                    frame.savedQueue = ksSplashAgent;
                    frame.savedFlag = flag;
                    frame.label = 1;
                    Object outcome = pop.run(frame);
                    // Passes the suspension up; the loop continues when the task resumes.
                    if (outcome == suspended) {
                        return suspended;
                    }
                    // True moves on to the next task, while false ends the loop with drained still
                    // 0.
                    proceed = (Boolean) outcome;
                }
            } while (proceed);
        }
        // drained is nonzero only on the empty-queue path. With tasks returning true, true, the
        // third pop throws, drained becomes 1 and the success action runs. An empty queue also
        // succeeds.
        if (drained != 0) {
            Runnable runnable = ksSplashAgent.getSuccessAction();
            if (runnable != null) {
                runnable.run();
            }
        } else {
            Runnable runnable = ksSplashAgent.getFailureAction();
            if (runnable != null) {
                runnable.run();
            }
        }
        return Unit.INSTANCE;
    }

    public final Runnable getFailureAction() {
        return this.failureAction;
    }

    public final Runnable getSuccessAction() {
        return this.successAction;
    }

    public final void setFailureAction(Runnable runnable) {
        this.failureAction = runnable;
    }

    public final void setSuccessAction(Runnable runnable) {
        this.successAction = runnable;
    }

    /**
     * Constructor used by Factory.newQueue.
     */
    public KsSplashAgent(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public static final KsSplashAgent newQueue() {
        return factory.newQueue();
    }

    /**
     * Task whose handler reports its Boolean through a continuation rather than a return value.
     */
    public static final class SuspendHandler extends TaskCallback {

        public final Function1<Continuation<? super Boolean>, Unit> handler;

        public SuspendHandler(Function1<? super Continuation<? super Boolean>, Unit> handler) {
            this.handler = (Function1<Continuation<? super Boolean>, Unit>) (Function1) handler;
        }

        @Override
        public Object run(Continuation<? super Boolean> continuation) {
            Function1 block = this.handler;
            // getOrThrow returns the value if the handler resumed before returning; otherwise it
            // returns COROUTINE_SUSPENDED, and the later resume goes through the intercepted
            // continuation.
            SafeContinuation safeContinuation = new SafeContinuation<>(CoroutineUtils.intercepted(continuation));
            // Wrapping in StatusCallback means only the handler's first resume counts.
            block.invoke(new StatusCallback(safeContinuation));
            Object result = safeContinuation.getOrThrow();
            return result;
        }

        public Object runWithFrame(Continuation<? super Boolean> continuation) {
            new RunContinuation(this, (Continuation) continuation);
            Function1 block = this.handler;
            SafeContinuation safeContinuation = new SafeContinuation<>(CoroutineUtils.intercepted(continuation));
            block.invoke(new StatusCallback(safeContinuation));
            Object result = safeContinuation.getOrThrow();
            return result;
        }

        public static final class RunContinuation extends ContinuationImpl {
            public Object result;
            public int label;
            public final SuspendHandler owner;

            public RunContinuation(SuspendHandler owner, Continuation<? super RunContinuation> completion) {
                super((Continuation) completion);
                this.owner = owner;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= 0x80000000;
                // Re-enters run with this frame as the continuation.
                return owner.run(this);
            }
        }
    }

    /**
     * Task that finishes synchronously with its function's Boolean and never suspends.
     */
    public static final class PlainHandler extends TaskCallback {

        public final Function0<Boolean> handler;

        public PlainHandler(Function0<Boolean> handler) {
            this.handler = handler;
        }

        @Override
        public Object run(Continuation<? super Boolean> continuation) {
            return this.handler.invoke();
        }

        public Object runWithFrame(Continuation<? super Boolean> continuation) {
            new RunContinuation(this, (Continuation) continuation);
            return this.handler.invoke();
        }

        public static final class RunContinuation extends ContinuationImpl {
            public Object result;
            public int label;
            public final PlainHandler owner;

            public RunContinuation(PlainHandler owner, Continuation<? super RunContinuation> completion) {
                super((Continuation) completion);
                this.owner = owner;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= 0x80000000;
                return owner.run(this);
            }
        }
    }

    /**
     * Implementations return a Boolean or COROUTINE_SUSPENDED, and in the suspended case they
     * later resume the given continuation with a Boolean.
     */
    public abstract static class TaskCallback {
        public abstract Object run(Continuation<? super Boolean> continuation);
    }

    /**
     * Continuation handed to suspending handlers; it forwards only the first result to the
     * delegate.
     */
    public static final class StatusCallback implements Continuation<Boolean> {
        private final Continuation<Boolean> delegate;
        private final AtomicBoolean resumed;

        public StatusCallback(Continuation<? super Boolean> delegate) {
            this.delegate = (Continuation<Boolean>) delegate;
            this.resumed = new AtomicBoolean();
        }

        @Override
        public CoroutineContext getContext() {
            return this.delegate.getContext();
        }

        @Override
        public void resumeWith(Object obj) {
            // only the first result is passed on
            if (this.resumed.compareAndSet(false, true)) {
                this.delegate.resumeWith(obj);
            } else {
                // Later resumes are dropped and only logged, so a task cannot be completed twice.
                Logger.log(TextDecoder.decode(new byte[]{}, 55));
            }
        }
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Default-argument entry: bit 2 of mask means autoStart was omitted and defaults to true.
         * For example, mask 2 starts the queue even if autoStart is false.
         */
        public static KsSplashAgent launchWith$default(Factory factory, CoroutineScope scope, boolean autoStart,
                Function1 block, int mask, Object unused) {
            boolean start = (mask & 2) != 0 ? true : autoStart;
            KsSplashAgent ksSplashAgent = factory.newQueue();
            // The block runs synchronously before any launch, so its tasks and actions are in
            // place when execution starts.
            block.invoke(ksSplashAgent);
            if (start) {
                CoroutineUtils.launch(scope, null, null, new StartBlock(ksSplashAgent, null), 3, null);
            }
            return ksSplashAgent;
        }

        public final KsSplashAgent newQueue() {
            return new KsSplashAgent(null);
        }

        /**
         * Builds a queue, lets block add tasks and set actions, and starts it in scope when
         * autoStart is true. The queue is returned either way.
         */
        public final KsSplashAgent launchWith(CoroutineScope scope, boolean autoStart,
                Function1<? super KsSplashAgent, Unit> block) {
            KsSplashAgent ksSplashAgent = newQueue();
            block.invoke(ksSplashAgent);
            if (autoStart) {
                CoroutineUtils.launch(scope, null, null, new StartBlock(ksSplashAgent, null), 3, null);
            }
            return ksSplashAgent;
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Coroutine body that runs the queue's execute and finishes when execute does.
         */
        public static final class StartBlock extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;
            public final KsSplashAgent queue;

            public StartBlock(KsSplashAgent queue, Continuation<? super StartBlock> completion) {
                super(2, (Continuation) completion);
                this.queue = queue;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 115));
                    }
                    CoroutineUtils.throwOnFailure(result);
                } else {
                    CoroutineUtils.throwOnFailure(result);
                    KsSplashAgent ksSplashAgent = this.queue;
                    this.label = 1;
                    // Label 1 is set first, so a resume after suspension takes the state-1 branch
                    // and only checks for failure.
                    if (ksSplashAgent.execute(this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                // Each launch gets a fresh StartBlock bound to the same queue.
                return (Continuation<Unit>) (Continuation) new StartBlock(this.queue, (Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                // Creates the coroutine and runs its first step with Unit as the initial result.
                return ((StartBlock) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }
}
