package app.feature.common.task.base;

import app.core.sdk.work.task.AbstractTracker;

import kotlin.coroutines.Continuation;

/**
 * A JobWorker task ({@link AbstractTracker}) under the names the widget sync uses: {@link #startJob} runs it,
 * and it runs again after {@link #getDelayMillis(int)}.
 */
public abstract class BaseTask extends AbstractTracker {
    public abstract Object startJob(Continuation<? super Boolean> continuation);

    public abstract long getDelayMillis(int attempt);

    @Override
    public final Object start(Continuation<? super Boolean> continuation) {
        return startJob(continuation);
    }

    /** A periodic task: it is always scheduled again. */
    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public final long getHandle(int region) {
        return getDelayMillis(region);
    }
}
