/*
 * Runs a coroutine background job that awaits a number from ListObserver's syncTime and, when that
 * number is zero or below, schedules itself to run again. doWork is a resumable state machine: a
 * local continuation stores the label and the resumed value, so a suspension inside syncTime
 * re-enters doWork at the same step. The nested Scheduler builds a one-time request that needs a
 * network connection and uses exponential backoff. It enqueues the request under a unique name
 * with REPLACE, so a new enqueue takes the place of the earlier one.
 */
package app.core.sdk.runtime.work.jobs;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.core.data.time.sync.ListObserver;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import app.core.text.codec.cipher.StringCipher;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.strings.codec.StringDecoder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import runtime.jvm.internal.ConstructorMarker;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.CoroutineWorker;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import java.util.concurrent.TimeUnit;

public final class DelayedWorker extends CoroutineWorker {

    public static final String TAG =
            StringCipher.decode(new byte[]{}, 127);

    /**
     * Shared instance that doWork uses to reschedule; it is built through the public
     * ConstructorMarker constructor with null because the no-argument constructor is private.
     */
    public static final Scheduler scheduler = new Scheduler(null);

    public DelayedWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        // Holds the state needed to resume after the suspending count lookup
        final class DoWorkContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public DoWorkContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the top bit marks this continuation as a resumption, so doWork reuses it
                // instead of wrapping it in a new state.
                label |= 0x80000000;
                return DelayedWorker.this.doWork(this);
            }
        }
        DoWorkContinuation state;
        reuse: {
            // Only a continuation of this type with the top bit set counts as a resumption;
            // anything else, including the caller's continuation, gets wrapped in a fresh state
            // with label 0.
            if (continuation instanceof DoWorkContinuation) {
                state = (DoWorkContinuation) continuation;
                int resumeLabel = state.label;
                if ((resumeLabel & 0x80000000) != 0) {
                    // Subtracting MIN_VALUE clears the top bit: 0x80000001 - 0x80000000 wraps to
                    // 1, the stored step.
                    state.label = resumeLabel - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            state = new DoWorkContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        // Label 1 means syncTime suspended and its value has now arrived in result; any other
        // nonzero label is an invalid state and throws.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringCipher.decode(new byte[]{}, 228));
            }
            LazyFactory.throwOnFailure(result);
        } else {
            LazyFactory.throwOnFailure(result);
            ListObserver repository = ListObserver.getInstance();
            // The label is set before the call, so a later resumption lands in the label-1 branch
            // rather than calling syncTime again.
            state.label = 1;
            result = repository.syncTime(state);
            if (result == suspended) {
                return suspended;
            }
        }
        ListenableWorker.Result.Success success;
        // A positive value, e.g. 5, ends the job; 0 or a negative value also reports success, but
        // only after enqueueing another run.
        if (((Number) result).longValue() > 0L) {
            success = new ListenableWorker.Result.Success();
        } else {
            // Nothing yet: run again in five minutes
            scheduler.enqueue(300000L);
            success = new ListenableWorker.Result.Success();
        }
        return success;
    }

    public static final class Scheduler {

        private Scheduler() {}

        /**
         * Bit 0 of flags forces a zero delay: flags 1 with 9000 enqueues at once, while flags 0
         * keeps the 9000 ms delay.
         */
        public static void enqueueDefault(Scheduler scheduler2, long defaultDelayMillis, int flags, Object ignore) {
            if ((flags & 1) != 0) {
                defaultDelayMillis = 0;
            }
            scheduler2.enqueue(defaultDelayMillis);
        }

        /**
         * Enqueues this worker as unique work that needs a network connection,
         * replacing any pending run.
         */
        public final void enqueue(long initialDelayMillis) {
            Constraints.Builder constraintsBuilder = new Constraints.Builder();
            constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
            Constraints constraints = constraintsBuilder.build();
            WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(DelayedWorker.class);
            requestBuilder.setConstraints(constraints);
            // The initial delay is given in milliseconds, but the backoff base is 10000 in
            // seconds.
            WorkRequest request = ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) requestBuilder.setInitialDelay(initialDelayMillis, TimeUnit.MILLISECONDS))
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.SECONDS)).build();
            OneTimeWorkRequest oneTimeRequest = (OneTimeWorkRequest) request;
            // WorkManager is looked up through AppHolder's context, so enqueue needs no context
            // argument.
            WorkManagerImpl.getInstance(AppHolder.INSTANCE.getContext())
                    .enqueueUniqueWork(StringDecoder.decode(new byte[]{}, 44), ExistingWorkPolicy.REPLACE, oneTimeRequest);
        }

        public Scheduler(ConstructorMarker marker) {
            this();
        }
    }
}
