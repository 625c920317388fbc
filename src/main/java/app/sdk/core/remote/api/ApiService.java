/*
 * Declares the Retrofit GET endpoints of the remote API. Each one takes its whole request as a
 * single encoded "value" query parameter and returns an unexecuted Call that wraps an ApiResponse
 * of the typed payload.
 */
package app.sdk.core.remote.api;

import sdk.client.library.core.network.model.ApiResponse;
import sdk.client.library.core.network.model.TypedMessage;
import app.core.module.remote.config.PolicyFlags;
import app.core.module.remote.config.RemoteConfig2;
import app.core.module.remote.config.ReportEntry;
import app.core.module.remote.config.RuleConfig;

import retrofit2.Call;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public abstract interface ApiService {
    
    /**
     * The leading slash makes Retrofit resolve this path from the host root and ignore any path
     * segment of the base URL, unlike the other endpoints.
     */
    @GET("/atActive/V2")
    public abstract Call<ApiResponse<ReportEntry>> getActiveStatus(@Query("value") String encoded);
    
    @GET("getAppVersions/V2")
    public abstract Call<ApiResponse<List<TypedMessage>>> getAppVersions(@Query("value") String encoded);
    
    @GET("dsrCtr/v2")
    public abstract Call<ApiResponse<RuleConfig>> getInviteRule(@Query("value") String encoded);
    
    @GET("advanceCfg/V4")
    public abstract Call<ApiResponse<PolicyFlags>> getAdvanceConfig(@Query("value") String encoded);
    
    @GET("eventUp/v1")
    public abstract Call<ApiResponse<Object>> uploadEvent(@Query("value") String encoded);
    
    @GET("appCfg/v37")
    public abstract Call<ApiResponse<RemoteConfig2>> getAppConfig(@Query("value") String encoded);
}
