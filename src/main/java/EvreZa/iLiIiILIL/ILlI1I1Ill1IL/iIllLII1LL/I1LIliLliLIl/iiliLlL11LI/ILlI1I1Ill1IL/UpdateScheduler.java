package EvreZa.iLiIiILIL.ILlI1I1Ill1IL.iIllLII1LL.I1LIliLliLIl.iiliLlL11LI.ILlI1I1Ill1IL;

import app.core.sdk.work.task.JobWorker;
import app.feature.main.list.sync.widget.task.SyncTask;

/**
 * Keeps the calendar widget's list fresh: runs {@link SyncTask} (fetch the list, redraw the widget) as unique
 * JobWorker work; the task itself runs again after each sync interval. Started when the first widget is
 * placed, run at once on the widget's refresh action, stopped when the last widget goes.
 */
public final class UpdateScheduler {
    public static final UpdateScheduler INSTANCE = new UpdateScheduler();

    private UpdateScheduler() {
    }

    /** First sync right away. */
    public final void schedule() {
        refresh(0L);
    }

    /** Runs the sync delayMillis from now, replacing a pending one. */
    public final void refresh(long delayMillis) {
        JobWorker.SCHEDULER.schedule(SyncTask.class, delayMillis);
    }

    /** Kotlin default-argument bridge: bit 1 of mask = no delay given (sync now). */
    public static void refresh$default(UpdateScheduler scheduler, long delayMillis, int mask, Object marker) {
        if ((mask & 1) != 0) {
            delayMillis = 0L;
        }
        scheduler.refresh(delayMillis);
    }

    public final void cancel() {
        JobWorker.SCHEDULER.cancel(SyncTask.class);
    }
}
