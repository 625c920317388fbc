// Stand-in for app.platform.core.service.api.ServiceHub, the ad SDK's service hub (outside code, not in this
// tree): the HTTP client its requests share (built here, no call made), and its server API, which is not had (null).
package app.platform.core.service.api;

import okhttp3.OkHttpClient;

public final class ServiceHub {
    private static final ServiceHub INSTANCE = new ServiceHub();
    private OkHttpClient client;

    private ServiceHub() {
    }

    public static ServiceHub getInstance() {
        return INSTANCE;
    }

    public synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public Object getApi() {
        return null;
    }
}
