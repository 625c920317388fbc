package app.weather.api;

import app.weather.model.ActionResult;
import app.weather.model.CoroutineUtils;
import app.weather.model.ForecastEnvelope;
import app.weather.model.HourlyEnvelope;
import app.weather.model.HourlyForecast;
import app.weather.model.Lazy;
import app.weather.model.PrecipitationForecast;
import app.weather.model.ResultCallback;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 天气数据服务的 RxJava3 Retrofit 接口
 *
 */
public interface WeatherService {

    /**
     * 通过 RxJava 3 请求 cy/tqyb 接口。
     */
    @GET("cy/tqyb/v2") // cy/tqyb
    Observable<Object> getWeatherAlerts();

    /**
     * 通过 RxJava 3 获取实时天气数据。
     * @param longitude 经度
     * @param latitude 纬度
     * @return 包含解析后天气数据的 Observable
     */
    @GET("cy/realtime/v2") // cy/realtime
    Observable<ActionResult<CoroutineUtils>> getRealtimeWeather(
            @Query("x") String longitude,
            @Query("y") String latitude);

    /**
     * 通过 RxJava 3 获取每日天气预报。
     * @param longitude 经度
     * @param latitude 纬度
     * @return 包含解析后每日预报的 Observable
     */
    @GET("cy/daily/v4") // cy/daily
    Observable<Lazy<ResultCallback>> getDailyWeather(
            @Query("x") String longitude,  // 经度
            @Query("y") String latitude);  // 纬度

    /**
     * 通过 RxJava 3 获取逐小时天气预报。
     * @param longitude 经度
     * @param latitude 纬度
     * @return 包含解析后逐小时预报的 Observable
     */
    @GET("cy/hourly/v2") // /cy/hourly
    Observable<HourlyEnvelope<HourlyForecast>> getHourlyWeather(
            @Query("x") String longitude, // 经度
            @Query("y") String latitude); // 纬度

    /**
     * 通过 RxJava 3 获取分钟级降水预报。
     * @param longitude 经度
     * @param latitude 纬度
     * @return 包含解析后降水预报的 Observable
     */
    @GET("cy/minutely/v2") // cy/minutely
    Observable<ForecastEnvelope<PrecipitationForecast>> getMinutelyWeather(
            @Query("x") String longitude,
            @Query("y") String latitude);
}
