package app.timeout.refresh;

import app.binding.logging.core.output.sink.Logger;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.security.device.IntegrityChecker;
import app.security.device.selection.SelectionChecker;
import app.core.module.remote.config.ReportEntry;
import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.IL1LLLii.ILllllliILi.ILlI1I1Ill1IL.SessionStore;
import app.text.builder.TextAppender;
import app.util.text.codec.impl.TextDecoder;
import app.tracking.core.base.device.DeviceManager;
import app.core.sdk.work.task.AbstractTracker;

import com.strings.codec.StringDecoder;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Worker that tracks device-check refresh timeouts and triggers re-checks
 * when the device verification has expired.
 */
public final class TimeoutWorker extends AbstractTracker {

    public static final Companion companion = new Companion(null);
    public static final long DEFAULT_TIMEOUT_SECONDS = 60L;

    private long remainingMillis;

    private final Object runOnce(Continuation<? super Unit> continuation) {
        // Touching Dispatchers initialises it before its IO scheduler is used.
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        Object result = LazyFactory.withContext(
                DefaultIoScheduler.INSTANCE,
                new CheckTimeoutContinuation(null),
                continuation
        );
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final Object runOnceFromStatic(TimeoutWorker worker, Continuation continuation) {
        return worker.runOnce(continuation);
    }

    public static final Object scheduleRefreshFromStatic(TimeoutWorker worker, Continuation continuation) {
        return worker.scheduleRefresh(continuation);
    }

    private final Object scheduleRefresh(Continuation<? super Unit> continuation) {
        final class ScheduleContinuation extends ContinuationImpl {
            public Object result;
            public int label;
            public Object worker;

            public ScheduleContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object data) {
                this.result = data;
                this.label |= Integer.MIN_VALUE;
                return scheduleRefreshFromStatic(TimeoutWorker.this, this);
            }
        }

        ScheduleContinuation state;
        TimeoutWorker worker;
        // Reuse the continuation when resumed, otherwise start a new state machine.
        if (continuation instanceof ScheduleContinuation) {
            state = (ScheduleContinuation) continuation;
            if ((state.label & Integer.MIN_VALUE) != 0) {
                state.label -= Integer.MIN_VALUE;
            } else {
                state = new ScheduleContinuation(continuation);
            }
        } else {
            state = new ScheduleContinuation(continuation);
        }

        Object result = state.result;
        Object suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object actionTypeValue;

        switch (state.label) {
            case 0:
                LazyFactory.throwOnFailure(result);
                state.worker = this;
                state.label = 1;
                actionTypeValue = SelectionChecker.INSTANCE.evaluateAsync(state);
                if (actionTypeValue == suspendMarker) {
                    return suspendMarker;
                }
                worker = this;
                break;
            case 1:
                worker = (TimeoutWorker) state.worker;
                LazyFactory.throwOnFailure(result);
                actionTypeValue = result;
                break;
            case 2:
                LazyFactory.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 182));
        }

        boolean shouldRefresh = (Boolean) actionTypeValue;
        if (shouldRefresh) {
            Logger.logDebug(StringDecoder.decode(new byte[]{}, 32));
            ReportEntry entry = SessionStore.AdLoadManager.getInstance().getActionType();
            String timeoutStr = entry != null ? entry.getScitCode() : null;
            long longValue = 60;
            if (timeoutStr != null) {
                Long parsed = StringsKt.toLongOrNull(timeoutStr);
                longValue = parsed != null ? parsed : 60;
            }
            worker.setRemainingMillis(longValue * 1000);
            return Unit.INSTANCE;
        } else {
            state.worker = null;
            state.label = 2;
            if (worker.runOnce(state) == suspendMarker) {
                return suspendMarker;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object start(Continuation<? super Boolean> continuation) {
        final class CheckContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public CheckContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object data) {
                this.result = data;
                this.label |= Integer.MIN_VALUE;
                return start(this);
            }
        }

        CheckContinuation state;
        // Reuse the continuation when resumed, otherwise start a new state machine.
        if (continuation instanceof CheckContinuation) {
            state = (CheckContinuation) continuation;
            if ((state.label & Integer.MIN_VALUE) != 0) {
                state.label -= Integer.MIN_VALUE;
            } else {
                state = new CheckContinuation(continuation);
            }
        } else {
            state = new CheckContinuation(continuation);
        }

        Object result = state.result;
        Object suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state.label) {
            case 0:
                LazyFactory.throwOnFailure(result);
                if (IntegrityChecker.INSTANCE.isCompromised()) {
                    Logger.notice(StringDecoder.decode(new byte[]{}, 65));
                    return Boolean.TRUE;
                }
                long passedMillis = DeviceManager.Companion.getInstance().getTimeoutSeconds();
                ReportEntry entry = SessionStore.AdLoadManager.getInstance().getActionType();
                Long expectedTimeout = entry != null ? Long.valueOf(entry.getAccessTime()) : Long.valueOf(DEFAULT_TIMEOUT_SECONDS);
                long expectedMillis = 1000 * expectedTimeout;

                StringBuilder builder = new StringBuilder();
                TextAppender.appendDecoded(new byte[]{}, 40, builder, passedMillis);
                Logger.notice(builder.append(TextDecoder.decode(new byte[]{}, 152)).append(expectedMillis).toString());
                if (expectedMillis >= 0) {
                    setRemainingMillis(expectedMillis - passedMillis);
                    if (getRemainingMillis() <= 0) {
                        Logger.notice(TextDecoder.decode(new byte[]{}, 3));
                        state.label = 1;
                        if (scheduleRefresh(state) == suspendMarker) {
                            return suspendMarker;
                        }
                    }
                }
                return Boolean.TRUE;
            case 1:
                LazyFactory.throwOnFailure(result);
                return Boolean.TRUE;
            default:
                throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 18));
        }
    }

    public final long getRemainingMillis() {
        return remainingMillis;
    }

    @Override
    public boolean isActive() {
        return remainingMillis > 0;
    }

    public final void setRemainingMillis(long value) {
        remainingMillis = value;
    }

    @Override
    public String getTag() {
        return StringDecoder.decode(new byte[]{}, 148);
    }

    @Override
    public long getHandle(int index) {
        return remainingMillis;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
