package app.core.sdk.work.task;

import core.remote.sync.model.ValueConsumer;
import app.core.sdk.log.Logger;
import app.core.sdk.log.category.LogCategory;
import app.core.sdk.util.WorkLog;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import com.strings.codec.text.util.StringCodec;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.strings.codec.StringDecoder;

import androidx.work.ExistingWorkPolicy;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.CoroutineWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Data;
import androidx.work.WorkRequest;
import androidx.work.WorkManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import runtime.jvm.internal.ConstructorMarker;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class JobWorker extends CoroutineWorker {

    public static final Scheduler2 SCHEDULER = new Scheduler2(null);
    public static final String TAG = StringCodec.decode(new byte[]{}, 44);

    private static final String KEY = StringDecoder.decode(new byte[]{}, 235);

    public JobWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        // 协程续体：挂起后恢复时复用同一个状态对象
        final class DoWorkContinuation extends ContinuationImpl {
            public int label;
            public Object result;
            public Object task;

            public DoWorkContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                result = o;
                label |= 0x80000000;
                return JobWorker.this.doWork(this);
            }
        }
        DoWorkContinuation state = null;
        if (continuation instanceof DoWorkContinuation) {
            DoWorkContinuation previous = (DoWorkContinuation) continuation;
            if ((previous.label & 0x80000000) != 0) {
                previous.label -= Integer.MIN_VALUE;
                state = previous;
            }
        }
        if (state == null) {
            state = new DoWorkContinuation(continuation);
        }
        Object outcome = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;

        AbstractTracker task = null;
        boolean resumed = false;
        if (label == 0) {
            LazyFactory.throwOnFailure(outcome);
        } else if (label == 1) {
            task = (AbstractTracker) state.task;
            resumed = true;
        } else {
            throw new IllegalStateException(StringCodec.decode(new byte[]{}, 238));
        }

        ListenableWorker.Result result = null;
        try {
            if (!resumed) {
                String className = getInputData().getString(StringCodec.decode(new byte[]{}, 205));
                if (className == null || className.length() == 0) {
                    Logger.Companion.log$default(LogCategory.Kind.DEFAULT, StringDecoder.decode(new byte[]{}, 181), StringDecoder.decode(new byte[]{}, 156), null, 4, null);
                } else {
                    Class cacheCla = Class.forName(className);
                    if (AbstractTracker.class.isAssignableFrom(cacheCla)) {
                        Object worker = cacheCla.newInstance();
                        if (worker instanceof AbstractTracker) {
                            task = (AbstractTracker) worker;
                        }
                        if (task != null) {
                            state.task = task;
                            state.label = 1;
                            outcome = task.start(state);
                            if (outcome == suspended) {
                                return suspended;
                            }
                            resumed = true;
                        } else {
                            Logger.Companion.log$default(LogCategory.Kind.DEFAULT, StringDecoder.decode(new byte[]{}, 121), StringCodec.decode(new byte[]{}, 36), null, 4, null);
                        }
                    } else {
                        Logger.Companion.log$default(WorkLog.CATEGORY, StringCodec.decode(new byte[]{}, 82), StringCodec.decode(new byte[]{}, 120) + cacheCla + StringCodec.decode(new byte[]{}, 188), null, 4, null);
                    }
                }
            } else {
                LazyFactory.throwOnFailure(outcome);
            }
            if (resumed) {
                boolean netWorkResult = (Boolean) outcome;
                Logger.Companion.log$default(WorkLog.CATEGORY, StringCodec.decode(new byte[]{}, 113), StringCodec.decode(new byte[]{}, 120) + netWorkResult, null, 4, null);
                task.setEnabled(netWorkResult);
                result = netWorkResult ? ListenableWorker.Result.success() : ListenableWorker.Result.failure();
            }
        } catch (Throwable it) {
            try {
                it.printStackTrace();
            } finally {
                // 注册下次执行的定时器
                if (task != null && task.isActive()) {
                    SCHEDULER.schedule(task.getClass(), task.getHandle(task.codeFor(true)) + 1L);
                }
            }
            return ListenableWorker.Result.failure();
        }
        // 注册下次执行的定时器
        if (task != null && task.isActive()) {
            SCHEDULER.schedule(task.getClass(), task.getHandle(task.codeFor(true)) + 1L);
        }
        if (result == null) {
            result = ListenableWorker.Result.failure();
        }
        return result;
    }

    /**
     * 按任务类名提交或取消唯一的后台任务
     */
    public static final class Scheduler2 {
        /**
         * 以类名为唯一名称替换提交任务
         *
         * @param delay 延时
         */
        public final <T extends AbstractTracker> void scheduleUnique(Class<T> type, long delay, ValueConsumer<Constraints.Builder> value) {
            Constraints.Builder $this$apply = new Constraints.Builder();
            value.accept($this$apply);
            Constraints request = $this$apply.build();
            String name = type.getName();
            Logger.Companion.log$default(LogCategory.Kind.DEFAULT, StringCodec.decode(new byte[]{}, 25), StringCodec.decode(new byte[]{}, 45) + name + StringDecoder.decode(new byte[]{}, 78) + delay, null, 4, null);
            Map map = new HashMap<>();
            map.put(StringCodec.decode(new byte[]{}, 29), name);
            Data inputData = new Data(map);
            Data.toByteArrayInternal(inputData);
            WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(JobWorker.class);
            builder.setConstraints(request);
            WorkRequest.Builder delayed = (OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) builder.setInitialDelay(delay, TimeUnit.MILLISECONDS))
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.SECONDS);
            delayed.setInputData(inputData);
            WorkRequest work = delayed.build();
            WorkManager.getInstance(AppHolder.INSTANCE.getContext()).enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, (OneTimeWorkRequest) work);
        }

        public final <T extends AbstractTracker> void cancel(Class<T> type) {
            String name = type.getName();
            Logger.Companion.log$default(LogCategory.Kind.DEFAULT, StringDecoder.decode(new byte[]{}, 127), StringDecoder.decode(new byte[]{}, 244) + name, null, 4, null);
            WorkManager.getInstance(AppHolder.INSTANCE.getContext()).cancelUniqueWork(name);
        }

        /**
         * @param delay 延时
         */
        public final <T extends AbstractTracker> void schedule(Class<T> type, long delay) {
            scheduleUnique(type, delay, builder -> {
            });
        }

        public static void scheduleUnique$default(Scheduler2 scheduler2, Class cla, long j, ValueConsumer valueConsumer, int i, Object obj) {
            if ((i & 2) != 0) {
                j = 0;
            }
            scheduler2.scheduleUnique(cla, j, valueConsumer);
        }

        public static void schedule$default(Scheduler2 scheduler2, Class type, long delay, int i, Object obj) {
            if ((i & 2) != 0) {
                delay = 0;
            }
            scheduler2.schedule(type, delay);
        }

        private Scheduler2() {
        }

        public Scheduler2(ConstructorMarker constructorMarker) {
            this();
        }
    }
}
