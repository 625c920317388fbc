package app.client.core.main.data.repository.cache;

import EvreZa.IlL1Lill.iIllLII1LL.ILlI1I1Ill1IL.IL1LLLii;
import sdk.client.library.core.network.model.ApiResponse;
import app.core.module.remote.config.ReportEntry;

// Captures the generic response type for JSON parsing.
public final class CacheReadTypeToken extends IL1LLLii<ApiResponse<ReportEntry>> {
    public CacheReadTypeToken() {
    }
}
