package app.client.core.main.data.repository.cache;

import com.google.gson.reflect.TypeToken;
import sdk.client.library.core.network.model.ApiResponse;
import app.core.module.remote.config.RemoteConfig2;

// Captures the generic type of the cached app-config answer that CacheReadContinuation parses.
public final class CacheReadResultTypeToken extends TypeToken<ApiResponse<RemoteConfig2>> {
    public CacheReadResultTypeToken() {
    }
}
