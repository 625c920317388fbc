/*
 * Builds the QsrApi service for ApiClient's lazy value: an OkHttp client with 10-second read and
 * connect timeouts, a logging interceptor set by the app's debuggable flag and a
 * DecryptInterceptor, wrapped by Retrofit with a Gson converter.
 */
package app.network.api;

import app.bootstrap.AppBootstrap;
import app.net.signing.DecryptInterceptor;
import app.net.signing.QsrApi;

import android.content.pm.ApplicationInfo;

import kotlin.jvm.internal.Lambda;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 构建 OkHttpClient（日志 + 解密拦截器）与 Retrofit 服务接口。
 */
public final class ServiceFactory extends Lambda<QsrApi>
        implements kotlin.jvm.functions.Function0<QsrApi> {

    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(0);
    }

    @Override
    public final QsrApi invoke() {
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor(new HttpLogger());
        // 日志级别：仅可调试构建为 BODY，否则不记录
        boolean debuggable = (AppBootstrap.INSTANCE.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // Level BODY logs headers and bodies of each call; NONE turns logging off.
        loggingInterceptor.setLevel(debuggable ? okhttp3.logging.HttpLoggingInterceptor.Level.BODY : okhttp3.logging.HttpLoggingInterceptor.Level.NONE);

        // Logging is added first, so it sees each request before DecryptInterceptor and each
        // response after DecryptInterceptor returns it.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new DecryptInterceptor())
                .build();

        return new Retrofit.Builder()
                .baseUrl(ApiClient.baseUrlOf(ApiClient.INSTANCE))
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
                .create(QsrApi.class);
    }
}
