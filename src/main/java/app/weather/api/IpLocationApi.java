/*
 * Declares Retrofit suspend endpoints for IP location and reverse geocoding, with the trailing
 * Continuation's type argument as the result type. Results are not wrapped in ApiResponse. The
 * keyed calls return a raw ResponseBody for the caller to parse and close, and the others decode
 * into RegeocodeResponse or a plain Object.
 */
package app.weather.api;

import app.geo.address.RegeocodeAddress;
import app.geo.address.RegeocodeResponse;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * IP定位与逆地理编码API接口
 */
public interface IpLocationApi {

    @GET("v3/ip")
    public abstract java.lang.Object getIpLocation(@Query(value = "key") java.lang.String key,
                                                   Continuation<? super ResponseBody> c);

    @GET("v3/geocode/regeo")
    public abstract java.lang.Object getRegeoLocation(@Query(value = "location")
                                                      java.lang.String location,
                                                      Continuation<? super RegeocodeResponse<RegeocodeAddress>> c);

    /**
     * Same v3/ip path as getIpLocation but sends no key and leaves the decoded shape to the
     * converter.
     */
    @GET("v3/ip")
    public abstract java.lang.Object getIpAddress(Continuation<? super java.lang.Object> c);

    @GET("v5/ip")
    public abstract java.lang.Object getIpInfo(@Query(value = "key") java.lang.String key, @Query(value = "type") java.lang.String type,
                                               @Query(value = "ip") java.lang.String ip,
                                               Continuation<? super ResponseBody> c);

    /**
     * Same v5/ip path as getIpInfo minus the key, decoding into RegeocodeResponse with an untyped
     * payload.
     */
    @GET("v5/ip")
    public abstract java.lang.Object getIpInfoByType(@Query(value = "type")
                                                     java.lang.String type, @Query(value = "ip")
                                                     java.lang.String ip,
                                                     Continuation<? super RegeocodeResponse<java.lang.Object>> c);
}
