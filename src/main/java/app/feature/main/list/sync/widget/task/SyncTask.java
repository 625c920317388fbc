/*
 * Periodic background job that fetches list data, hands it to the calendar widget, then refreshes
 * the widget on the main dispatcher. startJob is a resumable state machine with three steps. Label
 * 0 logs and starts the repository fetch, label 1 resumes with the fetch result, and label 2
 * resumes after the widget refresh. The delay reported to BaseTask is read fresh from Timestamp on
 * each call.
 */
package app.feature.main.list.sync.widget.task;

import app.feature.common.log.core.Logger;
import app.feature.common.log.level.kind.LogLevel;
import com.app.content.api.model.ApiResult;
import app.feature.common.task.base.BaseTask;
import app.feature.main.list.model.ListResponse;
import app.feature.main.list.repository.ListRepository;
import app.feature.main.list.sync.Timestamp;
import app.base.runtime.kotlin.support.helpers.KotlinHelpers;
import app.core.text.codec.cipher.StringCipher;

import com.strings.codec.StringDecoder;
import com.fenvaza.CalendarWidget;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

/**
 * 拉取列表数据并刷新Widget的任务
 * */
public final class SyncTask extends BaseTask {

    public static final Companion companion = new Companion(null);
    public static final String NAME = StringCipher.decrypt(new byte[]{}, 178);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    @Override
    public String getTag() {
        return StringDecoder.decode(new byte[]{}, 211);
    }

    @Override
    public long getDelayMillis(int i) {
        // Ignores the argument and reads the shared interval each time, so a setIntervalMillis
        // call takes effect the next time the delay is requested.
        return Timestamp.companion.getInstance().getIntervalMillis();
    }

    @Override
    public Object startJob(Continuation<? super Boolean> continuation) {
        StartJobContinuation cont;
        restore: {
            // A continuation of this task's own type with the high bit set in label is a resume
            // from invokeSuspend. The bit is cleared and that object is reused, so its saved label
            // and result drive the jump below. Anything else gets a fresh continuation starting at
            // label 0.
            if ((Object) continuation instanceof StartJobContinuation) {
                cont = (StartJobContinuation) (Object) continuation;
                int flags = cont.label;
                if ((flags & Integer.MIN_VALUE) != 0) {
                    cont.label = flags - Integer.MIN_VALUE;
                    break restore;
                }
            }
            cont = new StartJobContinuation(continuation);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        // Label 1 falls through to processing the fetch result. Label 2 means the refresh already
        // ran, so it only returns TRUE. Any other label is an invalid state.
        if (label != 0) {
            if (label == 1) {
                KotlinHelpers.throwOnFailure(result);
            } else if (label != 2) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 216));
            } else {
                KotlinHelpers.throwOnFailure(result);
                return Boolean.TRUE;
            }
        } else {
            KotlinHelpers.throwOnFailure(result);
            Logger.logDefault(LogLevel.INFO, StringCipher.decrypt(new byte[]{}, 238), StringDecoder.decode(new byte[]{}, 204), null, 4, null);
            ListRepository repository = ListRepository.Companion.getInstance();
            // The label is set before calling fetch so that, if fetch suspends, the resume lands
            // in the label 1 branch and continues from the result.
            cont.label = 1;
            result = repository.fetch(cont);
            if (result == suspended) {
                return suspended;
            }
        }
        // A null data payload leaves list null, and that null is still passed to submitItems.
        ListResponse response = (ListResponse) ((ApiResult) result).getData();
        List list = response == null ? null : response.getList();
        CalendarWidget.actions.submitItems(list);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher contextDispatcher = MainDispatcherLoader.dispatcher;
        // Label 2 is stored before switching to the main dispatcher, so a suspended refresh
        // resumes into the branch that returns TRUE. SyncTaskAction's own Boolean result is not
        // used.
        cont.label = 2;
        if (KotlinHelpers.withContext(contextDispatcher, new SyncTaskAction(null), cont) == suspended) {
            return suspended;
        }
        return Boolean.TRUE;
    }

    public final class StartJobContinuation extends ContinuationImpl {
        public Object result;
        public int label;

        public StartJobContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Stores the resumed value and sets the high bit of label so startJob recognises this
            // object as a resume, then re-enters startJob at the saved step.
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return SyncTask.this.startJob(this);
        }
    }


}
