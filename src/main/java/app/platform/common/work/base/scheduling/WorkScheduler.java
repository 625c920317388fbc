package app.platform.common.work.base.scheduling;

import app.core.sdk.work.task.AbstractTracker;
import app.core.sdk.work.task.JobWorker;

/** Schedules a task class as unique work (named after the class) after a delay in milliseconds. */
public final class WorkScheduler {
    private WorkScheduler() {
    }

    public static <T extends AbstractTracker> void schedule(Class<T> type, long delayMillis) {
        JobWorker.SCHEDULER.schedule(type, delayMillis);
    }
}
