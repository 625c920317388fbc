package app.client.core.main.data.repository.cache;

import com.google.gson.reflect.TypeToken;
import sdk.client.library.core.network.model.ApiResponse;
import app.core.module.remote.config.ReportEntry;

// Captures the generic response type for JSON parsing.
public final class CacheReadTypeToken extends TypeToken<ApiResponse<ReportEntry>> {
    public CacheReadTypeToken() {
    }
}
