/*
 * Builds OkHttp clients and Retrofit services, and unwraps an encrypted field inside JSON response
 * bodies. Every client from createClient shares one lazily made Dispatcher and one 10 MB disk
 * Cache. Each client gets a header interceptor and a logging interceptor, then an optional caller
 * hook can adjust the builder before it is built. createService makes a fresh client per call,
 * while createServiceWithOptions goes through getCachedClient, which keeps one client per pair of
 * flags. The $default methods fill in omitted arguments from a bit mask.
 */
package app.core.ViewLoader.network;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.main.core.AppSession;
import core.remote.sync.model.ValueConsumer;
import app.client.core.net.adapter.CallAdapterProvider;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.AesCipher;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.NetworkUtils;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.ResourceHelper;
import app.common.strings.concat.StringBuilderHelper;
import app.util.text.codec.bytes.ByteDecoder;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    /**
     * Sole instance: the constructor is private, and createClient reads the dispatcher through
     * this field.
     */
    public static final ApiClient instance = new ApiClient();

    /**
     * Clients keyed by cacheKey's string, such as "false:true". With two booleans it never holds
     * more than four entries, and it is only touched inside the synchronized getCachedClient.
     */
    private static final androidx.collection.ArrayMap<String, OkHttpClient> clientCache =
            new androidx.collection.ArrayMap<>();
    /**
     * DispatcherFactory creates the dispatcher on the first getDispatcher call, and it is then
     * reused, so every client built here shares one request queue and thread pool.
     */
    private static final kotlin.Lazy dispatcher = LazyFactory.create(DispatcherFactory.INSTANCE);
    // 所有客户端共用同一缓存目录，因此共用一个缓存实例
    private static Cache httpCache;

    private ApiClient() {
    }

    /**
     * Bit 4 marks the third parameter as omitted, which then becomes null.
     */
    public static Object createService$default(ApiClient client, String baseUrl, Class classType, ValueConsumer builderValueConsumer, int mask, Object marker) {
        return client.createService(baseUrl, classType, (mask & 4) != 0 ? null : builderValueConsumer);
    }

    /**
     * Bit 1 defaults preferAppConfig and bit 2 defaults allowRetry to false, so mask 3 asks for
     * the client keyed "false:false".
     */
    public static OkHttpClient getCachedClient$default(ApiClient client, boolean preferAppConfig, boolean allowRetry, int mask, Object marker) {
        return client.getCachedClient((mask & 1) != 0 ? false : preferAppConfig, (mask & 2) != 0 ? false : allowRetry);
    }

    /**
     * Bit 1 replaces the builder hook with null.
     */
    public static OkHttpClient createClient$default(ApiClient client, ValueConsumer builderValueConsumer, int mask, Object marker) {
        return client.createClient((mask & 1) != 0 ? null : builderValueConsumer);
    }

    /**
     * Bits 4 and 8 default the two flags to false, so mask 12 gives
     * createServiceWithOptions(baseUrl, classType, false, false) whatever flags are passed.
     */
    public static Object createServiceWithOptions$default(ApiClient client, String baseUrl, Class classType, boolean preferAppConfig, boolean allowRetry, int mask, Object marker) {
        return client.createServiceWithOptions(baseUrl, classType, (mask & 4) != 0 ? false : preferAppConfig, (mask & 8) != 0 ? false : allowRetry);
    }

    /**
     * Returns a new client on every call; only the dispatcher and the disk cache are shared
     * between them.
     */
    public synchronized OkHttpClient createClient(ValueConsumer<OkHttpClient.Builder> builderValueConsumer) {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.dispatcher(instance.getDispatcher());

        // 未启用代理时强制直连
        if (!AppSession.INSTANCE.getCurrentState().isProxyAllowed()) {
            // NoProxySelector answers NO_PROXY for every URI, so any system proxy is ignored.
            builder.proxySelector(new NoProxySelector());
        }

        final Context context = AppHolder.INSTANCE.getContext();

        final File cacheDirectory = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, 139));
        final int cacheSize = 10 * 1024 * 1024; // 设置缓存大小为10MB

        // Only the first call creates the Cache; the null check relies on this method being
        // synchronized, so two threads cannot each create one.
        if (httpCache == null) {
            httpCache = new Cache(cacheDirectory, cacheSize);
        }
        final Cache cache = httpCache;

        builder.cache(cache);
        // The header value combines a decoded prefix with Build.VERSION.SDK_INT and ';'.
        builder.addInterceptor(new UserAgentInterceptor(
                StringBuilderHelper.appendAndBuild(new StringBuilder().append(StringDecoder.decode(new byte[]{}, 108)), Build.VERSION.SDK_INT, ';')
        ));

        builder.connectTimeout(10, TimeUnit.SECONDS); // 设置连接超时时间为10秒
        builder.writeTimeout(5, TimeUnit.MINUTES); // 设置写入超时时间为5分钟
        builder.readTimeout(5, TimeUnit.MINUTES); // 设置读取超时时间为5分钟

        // 设置失败重新连接
        builder.retryOnConnectionFailure(true);

        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        // Full request and response bodies are logged only when the app is marked debuggable;
        // otherwise logging is off.
        final HttpLoggingInterceptor.Level level = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
        Intrinsics.checkNotNull(level, "level");
        loggingInterceptor.setLevel(level);
        builder.addInterceptor(loggingInterceptor);

        // The hook runs after all defaults, so it can override any setting above, and any
        // interceptors it adds come after the header and logging ones.
        if (builderValueConsumer != null) {
            builderValueConsumer.accept(builder);
        }

        final OkHttpClient client = builder.build();

        return client;
    }

    // 解密字段内容，并以数组或对象写回
    public String transformJson(String responseBody) throws JSONException {
        Intrinsics.checkNotNullParameter(responseBody, StringDecoder.decode(new byte[]{}, 209));

        // An empty body has no JSON to parse, so it is returned as is. Any other text must parse
        // as a JSON object, or JSONException propagates.
        if (responseBody.length() == 0) {
            return responseBody;
        }

        final JSONObject jsonObject = new JSONObject(responseBody);

        // Only bodies carrying the checked key are rewritten. The key that is checked and the key
        // that is read come from separate decode calls.
        if (jsonObject.has(ByteDecoder.decode(new byte[]{}, 72))) {
            final String encrypted = jsonObject.getString(ByteDecoder.decode(new byte[]{}, 163));
            Intrinsics.checkNotNullExpressionValue(encrypted, ByteDecoder.decode(new byte[]{}, 186));

            // An empty encrypted value leaves the body untouched.
            if (encrypted.length() == 0) {
                return responseBody;
            }

            // The resource string loaded in the static block is passed as both extra arguments; if
            // the resource is missing, both are empty.
            final String decryptString = AesCipher.instance.decryptString(
                    encrypted,
                    userAgent,
                    userAgent
            );

            // The leading characters decide the shape: text starting with the decoded prefix is
            // parsed as a JSONArray, otherwise as a JSONObject. If the text is neither,
            // JSONException is thrown.
            final boolean isArray = kotlin.text.StringsKt.startsWith(decryptString, ByteDecoder.decode(new byte[]{}, 103), false);

            if (isArray) {
                jsonObject.put(ByteDecoder.decode(new byte[]{}, 70), new JSONArray(decryptString));
            } else {
                jsonObject.put(StringDecoder.decode(new byte[]{}, 56), new JSONObject(decryptString));
            }

            // The whole object is serialised again, so spacing may differ from the input.
            responseBody = jsonObject.toString();
            Intrinsics.checkNotNullExpressionValue(responseBody, ByteDecoder.decode(new byte[]{}, 40));
        }

        return responseBody;
    }

    /**
     * Builds a new OkHttpClient on every call, so services made this way share no connection pool,
     * though the dispatcher and disk cache are still shared.
     */
    public <T> T createService(String baseUrl, Class<T> classType, ValueConsumer<OkHttpClient.Builder> builderValueConsumer) {
        Intrinsics.checkNotNullParameter(baseUrl, ByteDecoder.decode(new byte[]{}, 227));
        Intrinsics.checkNotNullParameter(classType, StringDecoder.decode(new byte[]{}, 38));

        return buildRetrofit(baseUrl, createClient(builderValueConsumer)).create(classType);
    }

    /**
     * Retrofit asks call adapter factories in the order they were added. The RxJava3 factory,
     * which subscribes on Schedulers.io(), handles Rx return types, and CallAdapterProvider's
     * factory only sees types it declines. Gson converts the bodies.
     */
    public Retrofit buildRetrofit(String baseUrl, OkHttpClient client) {
        Intrinsics.checkNotNullParameter(baseUrl, ByteDecoder.decode(new byte[]{}, 28));
        Intrinsics.checkNotNullParameter(client, ByteDecoder.decode(new byte[]{}, 71));

        final Retrofit build = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava3CallAdapterFactory
                        .createWithScheduler(Schedulers.io())
                )
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(CallAdapterProvider.INSTANCE.create())
                .build();

        Intrinsics.checkNotNullExpressionValue(build, StringDecoder.decode(new byte[]{}, 10));

        return build;
    }

    /**
     * Unlike createService, this reuses the client cached for this pair of flags.
     */
    public <T> T createServiceWithOptions(String baseUrl, Class<T> classType, boolean preferAppConfig, boolean allowRetry) {
        Intrinsics.checkNotNullParameter(baseUrl, ByteDecoder.decode(new byte[]{}, 16));
        Intrinsics.checkNotNullParameter(classType, StringDecoder.decode(new byte[]{}, 9));

        return buildRetrofit(baseUrl, getCachedClient(preferAppConfig, allowRetry)).create(classType);
    }

    /**
     * For example, (true, false) looks up "true:false". On a miss, a client is built with
     * applyOptions as its hook and stored, so later calls with the same flags return the same
     * instance.
     */
    public synchronized OkHttpClient getCachedClient(boolean preferAppConfig, boolean allowRetry) {
        final String key = cacheKey(preferAppConfig, allowRetry);
        OkHttpClient cached = clientCache.get(key);

        if (cached != null) {
            return cached;
        }

        final OkHttpClient client = createClient(builder -> applyOptions(preferAppConfig, allowRetry, builder));

        clientCache.put(key, client);

        return client;
    }

    private final Dispatcher getDispatcher() {
        return (Dispatcher) dispatcher.getValue();
    }

    /**
     * With preferAppConfig false, the client returns 3xx responses to the caller instead of
     * following them, including redirects between HTTP and HTTPS. With allowRetry true,
     * CacheControlInterceptor is added after the logging interceptor.
     */
    private static final void applyOptions(boolean preferAppConfig, boolean allowRetry, OkHttpClient.Builder builder) {
        if (!preferAppConfig) {
            builder.followRedirects(false);
            builder.followSslRedirects(false);
        }

        if (allowRetry) {
            builder.addInterceptor(new CacheControlInterceptor());
        }
    }

    /**
     * The first argument is preferAppConfig and the second is allowRetry; concatenating the
     * booleans gives keys like "false:true".
     */
    private final String cacheKey(boolean usePrimary, boolean ignoreHost) {
        return usePrimary + ":" + ignoreHost;
    }

    static {
        // Runs when the class loads; a missing resource gives an empty string, so userAgent is
        // never null.
        final String stringOrNull = ResourceHelper.INSTANCE.getStringOrNull(R.string.cbt);
        userAgent = stringOrNull == null ? "" : stringOrNull;
    }

    /**
     * Assigned in the static block above, which Java allows before the declaration.
     */
    private static final String userAgent;

    // 无网络时改写响应头
    public static final class CacheControlInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Interceptor.Chain chain) throws java.io.IOException {
            Intrinsics.checkNotNullParameter(chain, ByteDecoder.decode(new byte[]{}, 74));

            final okhttp3.Request request = chain.request();
            // The request is sent first; only the returned response is rewritten.
            okhttp3.Response response = chain.proceed(request);

            // Connectivity is checked after the response arrives, so responses are only rewritten
            // when the device reports itself offline at that point.
            boolean isNetworkConnected = NetworkUtils.INSTANCE.isNetworkConnected();

            if (!isNetworkConnected) {
                // 28 days in seconds: 28 × 86,400 = 2,419,200, appended to a decoded prefix to
                // form the new header value.
                final long maxtime = TimeUnit.DAYS.toSeconds(28);

                // One header is removed and another is set; online responses pass through
                // unchanged.
                response = response.newBuilder()
                        .removeHeader(ByteDecoder.decode(new byte[]{}, 246))
                        .header(ByteDecoder.decode(new byte[]{}, 120), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 223), maxtime))
                        .build();
            }

            return response;
        }
    }

    /**
     * This userAgent field shadows ApiClient's static userAgent, so the header carries the string
     * given at construction.
     */
    public static final class UserAgentInterceptor implements Interceptor {
        private final String userAgent;

        public UserAgentInterceptor(String userAgent) {
            Intrinsics.checkNotNullParameter(userAgent, StringDecoder.decode(new byte[]{}, 233));
            this.userAgent = userAgent;
        }

        public final String getUserAgent() {
            return userAgent;
        }

        @Override
        public okhttp3.Response intercept(Interceptor.Chain chain) throws java.io.IOException {
            Intrinsics.checkNotNullParameter(chain, ByteDecoder.decode(new byte[]{}, 73));

            final okhttp3.Request request = chain.request();

            // An empty value leaves the request untouched. header() replaces any existing value of
            // that name, and method() re-applies the same method and body.
            if (userAgent.length() > 0) {
                final okhttp3.Request newRequest = request.newBuilder()
                        .header(StringDecoder.decode(new byte[]{}, 170), userAgent)
                        .method(request.method(), request.body())
                        .build();

                return chain.proceed(newRequest);
            }

            return chain.proceed(request);
        }
    }

    /**
     * Returns the single NO_PROXY entry for every URI and ignores connection failures, since there
     * is no proxy to mark as failed.
     */
    public static final class NoProxySelector extends ProxySelector {
        @Override
        public java.util.List<Proxy> select(URI uri) {
            return kotlin.collections.CollectionsKt.arrayListOf(new Proxy[]{Proxy.NO_PROXY});
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {}
    }

}
