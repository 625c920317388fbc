/*
 * Checks JobWorker.SCHEDULER against a real WorkManager. Scheduling SampleTask twice must leave
 * exactly one unfinished job under the unique-work name of the task class, and cancel must leave
 * none. setUp registers the application with AppHolder and initialises WorkManager, tolerating an
 * "already initialized" error. pending() lists the unique work by class name and drops finished
 * entries, because replaced or cancelled work stays in WorkManager's records in a finished state.
 */
package app.core.sdk.work.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** JobWorker's scheduler keeps one unique WorkManager job per task class; scheduling again replaces it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JobWorkerTest {
    /** A task as the trackers are: it runs, says whether to run again, and after how long. */
    public static final class SampleTask extends AbstractTracker {
        /**
         * Returning a plain value from a Continuation-taking method is how a Kotlin suspend
         * function completes without suspending; TRUE is its answer.
         */
        @Override
        public Object start(Continuation<? super Boolean> continuation) {
            return Boolean.TRUE;
        }

        @Override
        public boolean isActive() {
            return false;
        }

        @Override
        public String getTag() {
            return "sample";
        }

        @Override
        public long getHandle(int region) {
            return 1000L;
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppHolder.INSTANCE.init(app);
        // initialize throws IllegalStateException when WorkManager is already set up; only that
        // message is swallowed, and any other cause is rethrown so setup still fails.
        try {
            WorkManager.initialize(app, new Configuration.Builder().build());
        } catch (IllegalStateException e) {
            if (!String.valueOf(e.getMessage()).contains("already initialized")) {
                throw e;
            }
        }
    }

    private List<WorkInfo> pending() throws Exception {
        List<WorkInfo> result = new ArrayList<>();
        // The unique-work name is the task's class name, which is how the test expects the
        // scheduler to key its jobs.
        for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosForUniqueWork(SampleTask.class.getName()).get()) {
            if (!info.getState().isFinished()) {
                result.add(info);
            }
        }
        return result;
    }

    @Test
    public void schedulingTwiceLeavesOneEnqueuedJob() throws Exception {
        JobWorker.SCHEDULER.schedule(SampleTask.class, 60000L);
        // The second call, with a 120000 delay, must replace the first job rather than add one, so
        // the count stays at 1.
        JobWorker.SCHEDULER.schedule(SampleTask.class, 120000L);

        List<WorkInfo> jobs = pending();
        assertEquals(1, jobs.size());
        assertEquals(WorkInfo.State.ENQUEUED, jobs.get(0).getState());
    }

    @Test
    public void cancelRemovesTheJob() throws Exception {
        JobWorker.SCHEDULER.schedule(SampleTask.class, 60000L);
        JobWorker.SCHEDULER.cancel(SampleTask.class);

        // Cancelled work reports CANCELLED, a finished state, so pending() filters it out and the
        // list is empty.
        assertTrue(pending().isEmpty());
    }
}
