package app.feature.main.list.repository;

import app.feature.main.list.model.ListResponse;

import com.app.content.api.model.ApiResult;

import kotlinx.coroutines.Deferred;

import retrofit2.http.GET;

/** The content server's list call that the widget sync makes (its path is not in the tree; see ListRepository). */
public interface ListApi {
    @GET("msgApi/v4?vgtype=getList")
    Deferred<ApiResult<ListResponse>> getList();
}
