package app.network.api;

import app.runtime.support.kotlin.compat.helpers.LazyFactory;
import app.net.signing.DeviceProfile;
import app.net.signing.QsrApi;

import iLlII1Li1lIi1.IL1LLLii.I1iL11i1llLll;

import iLlL11iLIiLL.iIllLII1LL;

/**
 * 网络请求容器：懒加载 baseUrl 与 Retrofit 服务接口。
 */
public final class ApiClient {

    public static final ApiClient INSTANCE = new ApiClient();

    private static final iIllLII1LL baseUrl = LazyFactory.lazy(BaseUrlProvider.INSTANCE);
    private static final iIllLII1LL service = LazyFactory.lazy(ServiceFactory.INSTANCE);

    private ApiClient() {}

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
    public final Object fetchData(iLlL11iLIiLL.i1liiI1.iIllLII1LL<? super DeviceProfile> continuation) {
        return LazyFactory.withContext(I1iL11i1llLll.ILlI1I1Ill1IL, new FetchDataContinuation(null), continuation);
    }
}
