package app.core.sdk.work.task;

import kotlin.coroutines.Continuation;

/**
 * A background task that {@link JobWorker} runs by class name: {@link #start} does the work, and while
 * {@link #isActive()} holds, JobWorker schedules it again after {@link #getHandle(int)} milliseconds.
 */
public abstract class AbstractTracker {
    private boolean lastResult;

    /** Runs the task; completes with whether it succeeded (a Boolean). */
    public abstract Object start(Continuation<? super Boolean> continuation);

    /** Whether the task wants to run again. */
    public abstract boolean isActive();

    public abstract String getTag();

    /** Milliseconds until the next run; {@code region} is {@link #codeFor(boolean)} of the last result. */
    public abstract long getHandle(int region);

    /** Records the result of the last run. */
    public void setEnabled(boolean succeeded) {
        this.lastResult = succeeded;
    }

    public final boolean getLastResult() {
        return this.lastResult;
    }

    /** The region code of a run's result: 1 after a success, 0 after a failure. */
    public int codeFor(boolean succeeded) {
        return succeeded ? 1 : 0;
    }
}
