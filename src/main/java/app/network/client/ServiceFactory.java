/*
 * Builds Retrofit service proxies whose JSON goes through a shared Gson instance and whose calls
 * become RxJava 3 types subscribed on the io scheduler. create fixes up the base URL, applies
 * optional converter and call adapter hooks, and attaches one of at most four OkHttp clients that
 * createClient builds lazily, one per redirect/caching pair. Every client shares one auth header
 * interceptor and one 10 MiB disk cache, so setAuthToken affects every client, including clients
 * already built. init must run before the first client is built or any cached response is handled,
 * because both read the stored Context.
 */
package app.network.client;

import app.network.core.common.http.client.log.LogFormatter;
import app.network.core.common.http.client.log.LogLevel;
import app.network.core.common.http.client.log.LoggingInterceptor;
import app.binding.core.common.util.logging.Logger;
import app.pkginfo.FlagStore;
import app.util.strings.builder.TextBuilder;
import app.util.text.codec.impl.TextDecoder;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.strings.codec.StringDecoder;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import json.shared.holder.GsonProvider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceFactory {
    public static final String AUTH_HEADER_NAME = TextDecoder.decode(new byte[] {}, 133);

    /**
     * Optional hook, held statically; customizeClient runs only when a client is first built for a
     * slot, so setting it after clients are cached does not change those clients.
     */
    public static interface BuilderCustomizer {
        public void customizeRetrofit(Class<?> serviceClass, Retrofit.Builder builder);

        public void customizeClient(OkHttpClient.Builder builder);
    }

    /**
     * Lets callers wrap or replace the default Gson converter factory and RxJava 3 call adapter
     * factory before they are added to each Retrofit builder.
     */
    public static interface ClientCustomizer {
        public Converter.Factory customizeConverter(Converter.Factory converterFactory);

        public CallAdapter.Factory customizeCallAdapter(CallAdapter.Factory callAdapterFactory);
    }

    public static boolean loggingEnabled = false;

    public static final int MAX_RETRIES = 12;

    private static Context appContext;

    private static ClientCustomizer clientCustomizer;

    private static BuilderCustomizer builderCustomizer;

    /**
     * Used when no ClientCustomizer is set; it returns both factories unchanged.
     */
    private static final ClientCustomizer DEFAULT_CUSTOMIZER = new ClientCustomizer() {

        @Override
        public Converter.Factory customizeConverter(Converter.Factory converterFactory) {
            return converterFactory;
        }

        @Override
        public CallAdapter.Factory customizeCallAdapter(CallAdapter.Factory callAdapterFactory) {
            return callAdapterFactory;
        }
    };

    /**
     * Only clients built with caching get this interceptor. It rewrites the response returned to
     * the caller when FlagStore reports the feature off for this context.
     */
    private static final Interceptor cacheInterceptor = new Interceptor() {

        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());
            if (FlagStore.isEnabled(getContext())) {
                return response;
            } else {
                // 28 days gives 2,419,200 seconds, appended as text to the decoded header value
                // prefix.
                long maxAge = TimeUnit.DAYS.toSeconds(28);
                response = response.newBuilder().header(
                        TextDecoder.decode(
                                new byte[] {

                                }, 153),
                        TextDecoder.decode(
                                new byte[] {

                                }, 65) + maxAge).build();
                return response;
            }
        }
    };

    /**
     * A single instance is shared by all clients; prefix stays fixed and headerValue is rebuilt
     * from it on each token change.
     */
    public static class AuthHeaderInterceptor implements Interceptor {
        private String prefix;

        private String headerValue;

        private AuthHeaderInterceptor(String prefix) {
            super();
            this.prefix = prefix;
            this.headerValue = prefix;
        }

        /**
         * An empty or null token resets the value to the bare prefix instead of clearing it.
         */
        public synchronized void setToken(String token) {
            if (!TextUtils.isEmpty(token)) {
                headerValue = prefix + token;
            } else {
                headerValue = prefix;
            }
        }

        public okhttp3.Response intercept(Chain chain) throws IOException {
            final Request request = chain.request();
            // Read once into a local so the check and the header use the same value, even if
            // setToken runs in between.
            final String value = this.headerValue;
            // With an empty value the request goes through unchanged; otherwise the header
            // replaces any existing one of that name.
            if (!TextUtils.isEmpty(value)) {
                final Request.Builder builder = request.newBuilder();
                builder.header(StringDecoder.decode(new byte[] {

                }, 255), value);
                // Re-applies the original method and body so the rebuilt request keeps its
                // payload.
                builder.method(request.method(), request.body());
                return chain.proceed(builder.build());
            }
            return chain.proceed(request);
        }
    }

    /**
     * The prefix is built from decoded text and the running device's SDK level, so it is fixed for
     * the life of the process.
     */
    private static final AuthHeaderInterceptor authHeaderInterceptor = new
            AuthHeaderInterceptor(
                    TextBuilder.decodeText(new byte[] {

                    }, 56, new StringBuilder().append(StringDecoder.decode(new byte[] {

                    }, 94)).append(Build.VERSION.SDK_INT)));

    /**
     * Slots are filled by createClient under its class lock and indexed by cacheIndex.
     */
    private static OkHttpClient[] clientCache = new OkHttpClient[4];

    // One disk cache for all clients, as they all use the same directory.
    private static Cache httpCache;

    private ServiceFactory() {
    }

    /**
     * Only the first call takes effect; the application context is kept because it outlives any
     * activity that passes itself in.
     */
    public static void init(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    /**
     * Each call builds a new Retrofit instance and service proxy, but the OkHttp client is reused
     * from the cache.
     */
    public static <S> S create(Class<S> serviceClass, String baseUrl,
            boolean followRedirect, boolean cached) {
        // A null URL becomes empty; a non-empty URL not ending in a slash gets encoded text
        // appended.
        if (baseUrl == null) {
            baseUrl = "";
        } else if (baseUrl.length() > 0
                && baseUrl.charAt(baseUrl.length() - 1) != '/') {
            baseUrl = TextBuilder.decodeBytes(new byte[] {
                    47
            }, 160, TextBuilder.newBuilder(baseUrl));
        }
        // The hook is read into a local once so a concurrent setClientCustomizer cannot change it
        // mid-build.
        ClientCustomizer customizer = ServiceFactory.clientCustomizer;
        if (customizer == null) {
            customizer = DEFAULT_CUSTOMIZER;
        }
        final Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).
                addConverterFactory(customizer.customizeConverter(GsonConverterFactory
                        .create(GsonProvider.provide()))).
                addCallAdapterFactory(customizer.customizeCallAdapter(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io())));
        // The client is set before customizeRetrofit runs, so that hook can replace it.
        builder.client(createClient(followRedirect, cached));
        final BuilderCustomizer builderCustomizer = ServiceFactory.builderCustomizer;
        if (builderCustomizer != null) {
            builderCustomizer.customizeRetrofit(serviceClass, builder);
        }
        return builder.build().create(serviceClass);
    }

    public static void setAuthToken(String token) {
        authHeaderInterceptor.setToken(token);
    }

    public static Context getContext() {
        return appContext;
    }

    public static void setClientCustomizer(ClientCustomizer cc) {
        clientCustomizer = cc;
    }

    /**
     * Synchronized so two threads asking for the same flags cannot both build and store a client;
     * getContext must be non-null here or getCacheDir fails.
     */
    public static synchronized OkHttpClient createClient(boolean followRedirect, boolean caching) {
        final int cacheIndex =
                cacheIndex(followRedirect, caching);
        OkHttpClient client = clientCache[cacheIndex];
        if (client == null) {
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Always connect directly, ignoring any system proxy.
            builder.proxySelector(new ProxySelector() {

                public List<Proxy> select(URI uri) {
                    return Collections.singletonList(Proxy.NO_PROXY);
                }

                public void connectFailed(URI uri, SocketAddress sa,
                        IOException ioe) {
                }
            });
            // Interceptors run in the order added: auth header, then the cache rewrite, then any
            // customizer interceptors, then logging, which therefore sees the auth header.
            builder.addInterceptor(authHeaderInterceptor);
            if (caching) {
                builder.addInterceptor(cacheInterceptor);
            }
            final File file = new File(
                    getContext().getCacheDir(), TextDecoder.decode(
                            new byte[] {

                            }, 217));
            final int max = 10 * 1024 * 1024;
            // The first built client creates the disk cache; later clients reuse it and ignore
            // their own file and size values.
            if (httpCache == null) {
                httpCache = new Cache(file, max);
            }
            builder.cache(httpCache);
            final BuilderCustomizer builderCustomizer = ServiceFactory.builderCustomizer;
            if (builderCustomizer != null) {
                builderCustomizer.customizeClient(builder);
            }
            // The flag is read only when a client is built, so changing it later affects only
            // slots not yet filled.
            if (loggingEnabled) {
                Logger.wtf(TextDecoder.decode(
                        new byte[] {

                        }, 174));
                builder.addInterceptor(new LoggingInterceptor.LoggingConfigBuilder().
                        setEnabled(true).
                        setLevel(LogLevel.LEVEL_BODY).
                        setIndent(4).
                        setFormatter(new LogFormatter()).
                        setTag(StringDecoder.decode(new byte[] {

                        }, 181)).
                        setPrefix(StringDecoder.decode(new byte[] {

                        }, 220)).
                        addHeader(StringDecoder.decode(new byte[] {

                        }, 192),
                                TextDecoder.decode(
                                        new byte[] {

                                        }, 169)).
                        build());
            } else {
                Logger.wtf(StringDecoder.decode(new byte[] {

                }, 111));
            }
            // Both plain and cross-scheme redirects are turned off, so the caller sees the
            // redirect response itself.
            if (!followRedirect) {
                builder.followRedirects(false);
                builder.followSslRedirects(false);
            }
            // Connect gives up after 10 seconds; reads and writes each allow 30 seconds.
            final TimeUnit unit = TimeUnit.SECONDS;
            builder.connectTimeout(10, unit);
            builder.writeTimeout(30, unit);
            builder.readTimeout(30, unit);
            client = builder.build();
            clientCache[cacheIndex] = client;
        }
        return client;
    }

    public static void setBuilderCustomizer(BuilderCustomizer customizer) {
        builderCustomizer = customizer;
    }

    // One cached client per combination of redirect and caching flags.
    private static int cacheIndex(boolean followRedirect, boolean caching) {
        // For example, followRedirect true with caching false maps to slot 0, and false with true
        // maps to slot 3.
        if (followRedirect) {
            return caching ? 1 : 0;
        } else {
            return caching ? 3 : 2;
        }
    }
}
