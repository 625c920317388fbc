/*
 * Holds one lazily built holder, reached through Companion.getInstance, which in turn lazily
 * builds two Retrofit services on first use of their getters. The IP location service builds its
 * OkHttp client through ServiceFactory after registering a customizer that adds
 * SignatureInterceptor. It makes RxJava 3 calls on the IO scheduler and uses Gson conversion. The
 * city weather service is built by ApiClient from the default key in Strings, with a hook that
 * adds the same interceptor.
 */
package com.app.weather.core.data.api;

import app.network.client.ServiceFactory;
import app.constants.Strings;
import app.main.core.data.network.interceptor.SignatureInterceptor;
import app.weather.api.CityWeatherApi;
import app.weather.api.IpLocationApi;
import app.core.ViewLoader.network.ApiClient;
import app.util.text.codec.bytes.ByteDecoder;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import com.strings.codec.StringDecoder;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * API 客户端持有者类，用于管理 API 的单例实例
 */
public final class ApiHolder {
    /**
     * 单例模式的伴生对象
     */
    public static final Companion companion = new Companion(null);
    /**
     * SYNCHRONIZED mode makes the first getValue build the holder under a lock, so concurrent
     * callers share one instance.
     */
    private static final Lazy<ApiHolder> lazyInstance = LazyFactory.createWithMode(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<ApiHolder>() {
        @Override
        public final ApiHolder invoke() {
            return new ApiHolder();
        }
    });
    public static final String TAG = StringDecoder.decode(new byte[]{}, 196);
    /**
     * Raw Lazy fields; the getters below cast their values to the matching API type.
     */
    private final Lazy ipLocationApi;
    private final Lazy cityWeatherApi;

    /**
     * 构造函数，惰性创建各个 API
     */
    public ApiHolder() {
        //IP 定位 API
        this.ipLocationApi = LazyFactory.create(new Function0<IpLocationApi>() {
            @Override
            public final IpLocationApi invoke() {
                // The customizer is stored on ServiceFactory rather than on this holder, and is
                // registered before createClient is called for this service.
                ServiceFactory.setBuilderCustomizer(new ServiceFactory.BuilderCustomizer() {
                    @Override
                    public void customizeRetrofit(Class<?> serviceClass, Retrofit.Builder builder) {
                        // 无需自定义
                    }

                    @Override
                    public void customizeClient(OkHttpClient.Builder okBuilder) {
                        // The null check keeps a missing builder from throwing, unlike
                        // applySignatureInterceptor below, which uses its builder directly.
                        if (okBuilder != null) {
                            okBuilder.addInterceptor(new SignatureInterceptor());
                        }

                    }
                });
                OkHttpClient client = ServiceFactory.createClient(true, false);

                // Each service call returns an RxJava 3 type subscribed on Schedulers.io(), and
                // JSON bodies are mapped with Gson.
                return new Retrofit.Builder()
                        .baseUrl(ByteDecoder.decode(new byte[]{}, 147))
                        .client(client)
                        .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io())).addConverterFactory(GsonConverterFactory.create()).build().create(IpLocationApi.class);
            }
        });
        // 城市天气 API
        this.cityWeatherApi = LazyFactory.create(new Function0<CityWeatherApi>() {
            @Override
            public final CityWeatherApi invoke() {
                // The lambda lets this holder add the signature interceptor to the builder that
                // ApiClient uses for this service.
                return ApiClient.instance.createService(Strings.instance.getDefaultKey(), CityWeatherApi.class,
                        builder -> applySignatureInterceptor(builder));
            }
        });
    }

    // 为请求添加签名拦截器
    private static void applySignatureInterceptor(OkHttpClient.Builder builder) {
        builder.addInterceptor(new SignatureInterceptor());
    }

    /**
     * 返回惰性创建的 ApiHolder 单例
     */
    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    public final CityWeatherApi getCityWeatherApi() {
        // The first call runs the ApiClient factory above; later calls return the same service.
        return (CityWeatherApi) this.cityWeatherApi.getValue();
    }

    public final IpLocationApi getIpLocationApi() {
        // The first call runs the factory above, which also registers the ServiceFactory
        // customizer; later calls return the same instance.
        Object value = this.ipLocationApi.getValue();
        return (IpLocationApi) value;
    }

    /**
     * 单例模式的伴生对象
     */
    public static final class Companion {

        // KProperty 类型的数组，只有一个元素，由 PropertyReference1Impl 的构造器创建
        public static final KProperty<Object>[] properties;

        private Companion() {
        }

        /**
         * 获取 ApiHolder 实例
         * @return ApiHolder 实例
         */
        public final ApiHolder getInstance() {
            // Reads lazyInstance, so every call returns the same holder.
            return (ApiHolder) getLazyInstance().getValue();
        }

        /**
         * Ignores the marker and delegates to the private constructor; the outer companion field
         * passes null.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * 静态代码块，初始化 properties
         */
        static {
            // Builds one property reference from two decoded name strings; it becomes the only
            // element of properties.
            PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), StringDecoder.decode(new byte[]{}, 188), ByteDecoder.decode(new byte[]{}, 44));
            KProperty[] references = new KProperty[]{reference};
            properties = references;
        }
    }
}
