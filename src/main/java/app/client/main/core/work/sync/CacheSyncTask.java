package app.client.main.core.work.sync;

import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.IL1LLLii.ILllllliILi.ILlI1I1Ill1IL.AdLoadManager;
import app.core.module.remote.config.RemoteConfig2;
import app.core.sdk.work.task.AbstractTracker;
import sdk.client.library.core.network.model.ApiResponse;

import kotlin.coroutines.Continuation;

/**
 * One run of fetching the app config from the server again (scheduled by {@link PollingWorker} when no usable
 * config answer is held); completes with whether the answer is usable. It runs on JobWorker's thread.
 */
public final class CacheSyncTask extends AbstractTracker {
    @Override
    public Object start(Continuation<? super Boolean> continuation) {
        ApiResponse<RemoteConfig2> answer = AdLoadManager.getInstance().fetch();
        return Boolean.valueOf(!answer.isError() && answer.getData() != null);
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public String getTag() {
        return CacheSyncTask.class.getSimpleName();
    }

    @Override
    public long getHandle(int region) {
        return 0L;
    }
}
