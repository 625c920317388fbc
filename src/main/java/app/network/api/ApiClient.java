/*
 * Holds the app's network entry point: the base URL and the QsrApi service sit in Lazy values, so
 * each is first computed when read, by BaseUrlProvider and ServiceFactory. fetchData hands a
 * FetchDataContinuation to LazyFactory.withContext on the IO dispatcher, and that body signs the
 * request, calls the service and turns the response into a DeviceProfile or null.
 */
package app.network.api;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.net.signing.DeviceProfile;
import app.net.signing.QsrApi;

import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;

/**
 * 网络请求容器：懒加载 baseUrl 与 Retrofit 服务接口。
 */
public final class ApiClient {

    public static final ApiClient INSTANCE = new ApiClient();

    private static final Lazy baseUrl = LazyFactory.lazy(BaseUrlProvider.INSTANCE);
    /**
     * ServiceFactory reads baseUrlOf, so the first service read also resolves the base URL.
     */
    private static final Lazy service = LazyFactory.lazy(ServiceFactory.INSTANCE);

    private ApiClient() {}

    /**
     * Static bridges let ServiceFactory and FetchDataContinuation reach the private getters.
     */
    public static final QsrApi serviceOf(ApiClient client) {
        return client.getService();
    }

    public static final String baseUrlOf(ApiClient client) {
        return client.getBaseUrl();
    }

    private final QsrApi getService() {
        return (QsrApi) service.getValue();
    }

    private final String getBaseUrl() {
        return (String) baseUrl.getValue();
    }

    /**
     * 挂起函数：在 IO 调度器上请求数据；业务码匹配时返回 data，否则或出错时返回 null。
     */
    public final Object fetchData(kotlin.coroutines.Continuation<? super DeviceProfile> continuation) {
        // The instance passed here has no completion; its create builds a fresh one bound to the
        // real continuation.
        return LazyFactory.withContext(Dispatchers.getIO(), new FetchDataContinuation(null), continuation);
    }
}
