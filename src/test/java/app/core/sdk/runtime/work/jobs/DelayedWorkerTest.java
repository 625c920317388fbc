package app.core.sdk.runtime.work.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The server-clock sync worker is scheduled as one unique job that waits (here five minutes, its retry delay).
 * (Its usual start, ListObserver.ensureStarted, stops in this build at ServerClock.isValid's log writer,
 * whose constructor reads a system property under a hidden, empty key.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DelayedWorkerTest {

    @Test
    public void scheduleEnqueuesOneJob() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.INSTANCE.init(app);
        try {
            WorkManager.initialize(app, new Configuration.Builder().build());
        } catch (IllegalStateException e) {
            if (!String.valueOf(e.getMessage()).contains("already initialized")) {
                throw e;
            }
        }

        DelayedWorker.scheduler.enqueue(300000L);

        List<WorkInfo> pending = new ArrayList<>();
        for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosByTag(DelayedWorker.class.getName()).get()) {
            if (!info.getState().isFinished()) {
                pending.add(info);
            }
        }
        assertEquals(1, pending.size());
        assertEquals(WorkInfo.State.ENQUEUED, pending.get(0).getState());
    }
}
