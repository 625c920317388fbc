/*
 * Declares the Retrofit endpoints for IP lookup, geocoding by name, adcode or location, hot-city
 * and area lists, city-click recording and daily forecasts, all relative to the base URL of
 * whatever Retrofit instance builds it. Each method is a Kotlin suspend function seen from Java:
 * the trailing Continuation carries the caller's coroutine, its type argument is the decoded
 * result type, and the declared Object return is either that result or the coroutine-suspended
 * marker. Most results arrive wrapped in ApiResponse. recordCityClick yields Unit, so its body is
 * not decoded, and getDailyForecast yields the raw ResponseBody, which the caller must read and
 * close.
 */
package app.weather.api;

import app.geo.address.ApiResponse;
import app.geo.address.GeocodeResponse;
import app.geo.address.IpLocation;
import app.geo.address.IpLocation2;
import app.geo.address.RegeocodeAddress;
import app.geo.address.RegeocodeResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 城市天气 API 接口
 * 
 */
public abstract interface CityWeatherApi {
    
    // 获取IP地址信息
    @GET(value = "cy/getIpAddr")
    public abstract java.lang.Object getIpAddressInfo(Continuation<? super ApiResponse<java.lang.Object>> c);
    
    /**
     * getIpAddressInfo and getIpAddressDetail share the v1 path and differ only in decoding the
     * payload as Object or as IpLocation2. This method calls the v2 path instead, and its payload
     * is also left as Object for the caller to map.
     */
    @GET(value = "cy/getIpAddr/v2")
    public abstract java.lang.Object getIpAddressV2(Continuation<? super ApiResponse<java.lang.Object>> c);
    
    // 获取详细IP地址
    @GET(value = "cy/getIpAddr")
    public abstract java.lang.Object getIpAddressDetail(Continuation<? super ApiResponse<IpLocation2>> c);
    
    // 获取地理信息（按名称）
    @GET(value = "GetGeoAddressbyName/v1")
    public abstract java.lang.Object getGeoAddressByName(@Query(value = "cname")
                                                         java.lang.String name,
                                                         Continuation<? super ApiResponse<GeocodeResponse>> c);
    
    /**
     * Shares the GetGeoAddressbyName prefix but calls v2 and sends adcode instead of cname,
     * decoding into the same GeocodeResponse; Retrofit drops a null adcode from the query string.
     */
    @GET(value = "GetGeoAddressbyName/v2")
    public abstract java.lang.Object getGeoAddressByAdcode(@Query(value = "adcode")
                                                           java.lang.String adcode,
                                                           Continuation<? super ApiResponse<GeocodeResponse>> c);
    
    // 获取地理信息（按位置）
    @GET(value = "GetGeoAddressbyLocation/v1")
    public abstract java.lang.Object getGeoAddressByLocation(@Query(value = "location")
                                                             java.lang.String location,
                                                             Continuation<? super ApiResponse<RegeocodeResponse<RegeocodeAddress>>> c);
    
    // 获取IP定位信息
    @GET(value = "cy/getIpInfo")
    public abstract java.lang.Object getIpInfo(Continuation<? super ApiResponse<IpLocation>> c);
    
    // 获取热门城市
    @GET(value = "getHotCitys/v1")
    public abstract java.lang.Object getHotCities(Continuation<? super ApiResponse<List<java.lang.Object>>> c);
    
    // 搜索城市
    @GET(value = "getAreaListBySearch/v1")
    public abstract java.lang.Object getAreaListBySearch(@Query(value = "name")
                                                         java.lang.String name,
                                                         Continuation<? super ApiResponse<List<java.lang.Object>>> c);
    
    // 通过选择获取区域列表
    @GET(value = "getAreaListBySelect/v1")
    public abstract java.lang.Object getAreaListById(@Query(value = "id")
                                                     java.lang.String id,
                                                     Continuation<? super ApiResponse<List<java.lang.Object>>> c);
    
    /**
     * Same endpoint as getAreaListById but sends no id parameter at all, which matches what
     * getAreaListById sends when given a null id.
     */
    @GET(value = "getAreaListBySelect/v1")
    public abstract java.lang.Object getAreaListBySelect(Continuation<? super ApiResponse<List<java.lang.Object>>> c);
    
    // 记录城市点击
    @GET(value = "recordCityClick/v1")
    public abstract java.lang.Object recordCityClick(@Query(value = "adcode")
                                                     java.lang.String adcode,
                                                     Continuation<? super Unit> c);
                                                     
    // 获取逐日天气预报（原始响应体）
    @GET(value = "cy/daily/v4")
    public abstract java.lang.Object getDailyForecast(@Query(value = "x") java.lang.String x,
                                               @Query(value = "y") java.lang.String y,
                                               Continuation<? super ResponseBody> c);
}
