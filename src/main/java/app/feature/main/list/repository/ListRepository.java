package app.feature.main.list.repository;

import app.core.ViewLoader.network.ApiClient;
import app.feature.main.list.model.ListResponse;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.sdk.core.feature.config.SessionConfig;

import com.app.content.api.model.ApiResult;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

/**
 * Fetches the list the calendar widget shows from the content server, as the feed calls do (FeedApi through
 * ApiClient on the session's base URL); suspends until the answer (an ApiResult of a ListResponse).
 */
public final class ListRepository {
    public static final Companion Companion = new Companion();
    private static final Lazy<ListRepository> instance = LazyFactory.lazy(ListRepository::new);

    private final Lazy<ListApi> api = LazyFactory.lazy(() -> (ListApi) ApiClient.createService$default(ApiClient.instance,
            SessionConfig.Companion.getInstance().getBaseUrl(), ListApi.class, null, 4, null));

    private ListRepository() {
    }

    public final Object fetch(Continuation<? super ApiResult<ListResponse>> continuation) {
        return api.getValue().getList().await(continuation);
    }

    public static final class Companion {
        private Companion() {
        }

        public final ListRepository getInstance() {
            return instance.getValue();
        }
    }
}
