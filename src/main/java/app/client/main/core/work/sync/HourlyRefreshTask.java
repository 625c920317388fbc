package app.client.main.core.work.sync;

import app.core.module.remote.config.RemoteConfig;
import app.core.module.remote.config.ReportEntry;
import app.core.sdk.work.task.AbstractTracker;
import app.net.signing.RequestSigner;
import app.network.client.ServiceFactory;
import app.platform.common.infra.di.registry.ComponentRegistry;
import app.sdk.core.remote.api.ApiService;
import sdk.client.library.core.network.model.ApiResponse;

import kotlin.coroutines.Continuation;

/**
 * One run of asking the app server for the device's active status (signed "atActive" call; scheduled by
 * {@link PollingWorker} while none is held); keeps a usable answer in {@link ComponentRegistry} and completes
 * with whether there was one. It runs on JobWorker's thread.
 */
public final class HourlyRefreshTask extends AbstractTracker {
    @Override
    public Object start(Continuation<? super Boolean> continuation) {
        ReportEntry entry = null;
        try {
            ApiService api = ServiceFactory.create(ApiService.class, RemoteConfig.getServerUrl(), true, false);
            String value = RequestSigner.INSTANCE.sign(RequestSigner.INSTANCE.buildCommonParams());
            ApiResponse<ReportEntry> answer = api.getActiveStatus(value).execute().body();
            if (answer != null && !answer.isError()) {
                entry = answer.getData();
            }
        } catch (Exception failed) {
            entry = null;
        }
        if (entry != null) {
            ComponentRegistry.getInstance().getStore().setCurrent(entry);
        }
        return Boolean.valueOf(entry != null);
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public String getTag() {
        return HourlyRefreshTask.class.getSimpleName();
    }

    @Override
    public long getHandle(int region) {
        return 0L;
    }
}
