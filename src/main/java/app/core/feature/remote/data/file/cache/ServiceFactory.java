package app.core.feature.remote.data.file.cache;

import app.sdk.core.feature.config.SessionConfig;
import app.core.ViewLoader.network.ApiClient;
import app.core.ViewLoader.network.DownloadService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the download service for the lazy holder.
public final class ServiceFactory extends Lambda<DownloadService> implements Function0<DownloadService> {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(0);
    }

    public final DownloadService invoke() {
        ApiClient instance = ApiClient.instance;
        return (DownloadService) ApiClient.createService$default(instance, SessionConfig.Companion.getInstance().getBaseUrl(), DownloadService.class, null, 4, null);
    }
}
