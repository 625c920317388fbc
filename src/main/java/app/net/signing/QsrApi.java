/*
 * Defines a Retrofit GET to qsr/v1 with one value query parameter, returning an
 * ApiResponse-wrapped DeviceProfile from a suspend call.
 */
package app.net.signing;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface QsrApi {

    @GET("qsr/v1")
    Object fetchQsr(
            @Query("value") String str,
            Continuation<? super ApiResponse<DeviceProfile>> continuation);
}
