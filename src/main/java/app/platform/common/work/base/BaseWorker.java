package app.platform.common.work.base;

import app.core.sdk.work.task.AbstractTracker;

import kotlin.coroutines.Continuation;

/**
 * A JobWorker task ({@link AbstractTracker}) under the names the polling workers use: {@link #execute} runs it,
 * {@link #shouldRun()} says whether it runs again, after {@link #getDelayMillis(int)}.
 */
public abstract class BaseWorker extends AbstractTracker {
    public abstract Object execute(Continuation<? super Boolean> completion);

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
