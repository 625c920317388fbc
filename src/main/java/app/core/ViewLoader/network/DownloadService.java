/*
 * Declares Retrofit GET calls that fetch a file from a full URL and return its response body as a
 * Deferred.
 */
package app.core.ViewLoader.network;

import kotlinx.coroutines.Deferred;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {

    @GET
    Deferred<ResponseBody> fetchFile(@Url String url);

    @GET
    @Streaming
    Deferred<ResponseBody> streamFile(@Url String url);
}
