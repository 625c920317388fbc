package app.platform.common.work.base;

import app.core.sdk.work.task.AbstractTracker;

import kotlin.coroutines.Continuation;

/**
 * A background task that {@link app.core.sdk.work.task.JobWorker} runs by class name, in the terms its
 * subclasses use: {@link #execute} does the work, {@link #shouldRun()} says whether to run it again, after
 * {@link #getDelayMillis(int)} milliseconds.
 */
public abstract class BaseWorker extends AbstractTracker {

    public abstract Object execute(Continuation<? super Boolean> continuation);

    public abstract boolean shouldRun();

    public abstract long getDelayMillis(int attempt);

    @Override
    public final Object start(Continuation<? super Boolean> continuation) {
        return execute(continuation);
    }

    @Override
    public final boolean isActive() {
        return shouldRun();
    }

    @Override
    public final long getHandle(int region) {
        return getDelayMillis(region);
    }
}
