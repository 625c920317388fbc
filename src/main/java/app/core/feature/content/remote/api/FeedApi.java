/*
 * Declares a Retrofit service whose calls each return a Deferred, so a coroutine caller awaits the
 * result. All three calls send the same lsn, appVer, pid, cha and appid query parameters, and
 * getMsg also sends ctype.
 */
package app.core.feature.content.remote.api;

import com.app.content.api.model.AdDefaultsHolder;
import com.app.content.api.model.EnvelopeResult;
import com.app.content.api.model.ApiResult;
import com.app.content.api.model.FeedItem;

import kotlinx.coroutines.Deferred;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FeedApi {
    /**
     * The vgtype value is fixed in the path, so getTab and getMsg reach one endpoint and differ
     * only by it and by their result types.
     */
    @GET("msgApi/v4?vgtype=getTab")
    Deferred<ApiResult<List<AdDefaultsHolder>>> getTab(@Query("lsn") String lsn, @Query("appVer") final String appVer, @Query("pid") String pid, @Query("cha") String cha, @Query("appid") final String appId);

    @GET("qihooApi/v4")
    Deferred<EnvelopeResult<List<FeedItem>>> getFeed(@Query("lsn") String lsn, @Query("appVer") final String appVer, @Query("pid") String pid, @Query("cha") String cha, @Query("appid") final String appId);

    @GET("msgApi/v4?vgtype=getMsg")
    Deferred<EnvelopeResult<List<FeedItem>>> getMsg(@Query("lsn") String lsn, @Query("appVer") final String appVer, @Query("ctype") String ctype, @Query("pid") String pid, @Query("cha") String cha, @Query("appid") final String appId);
}
