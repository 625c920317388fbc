/*
 * Exposes a single WeatherService through the eagerly created INSTANCE. The Retrofit service is
 * built on the first getService call and reused after that. It uses an OkHttp client from
 * ServiceFactory and a base URL taken from AppConfig.getToken. It makes RxJava 3 calls on the IO
 * scheduler and uses Gson conversion.
 */
package com.app.weather.core.data.api;

import app.network.client.ServiceFactory;
import app.main.core.data.network.AppConfig;
import app.weather.api.WeatherService;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 天气服务持有者类，用于管理WeatherService的单例实例
 */
public final class WeatherServiceHolder {
    /**
     * 单例实例
     */
    public static final WeatherServiceHolder INSTANCE = new WeatherServiceHolder();

    /**
     * 惰性加载的WeatherService实例
     * 使用Lazy模式确保只在第一次访问getService()时才会初始化
     */
    private static final Lazy<WeatherService> lazyService;

    /**
     * 私有构造函数，防止外部实例化
     */
    private WeatherServiceHolder() {
    }

    /**
     * 获取WeatherService实例
     * @return WeatherService 实例
     */
    public final WeatherService getService() {
        // The first call runs the factory in the static block; later calls reuse its result.
        Object value = lazyService.getValue();
        return (WeatherService) value;
    }

    /**
     * 静态代码块，初始化lazyService
     * Lazy初始化确保了在第一次访问getService()时才会创建WeatherService实例
     * 使用ServiceFactory创建OkHttpClient实例，再用它构建Retrofit
     */
    static {
        lazyService = LazyFactory.create(new Function0<WeatherService>() {
            @Override
            public final WeatherService invoke() {
                // Uses the same createClient flags as the IP location service in ApiHolder, but
                // this holder registers no customizer of its own.
                OkHttpClient client = ServiceFactory.createClient(true, false);

                // The value from AppConfig.getToken must parse as an HTTP URL whose path ends in a
                // slash, or Retrofit throws IllegalArgumentException when this lazy runs.
                return new Retrofit.Builder()
                        .baseUrl(AppConfig.INSTANCE.getToken()) // 设置基础URL
                        .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(client) // 设置OkHttpClient
                        .build()
                        .create(WeatherService.class); // 创建WeatherService实例
            }
        });
    }
}
