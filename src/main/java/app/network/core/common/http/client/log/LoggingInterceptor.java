package app.network.core.common.http.client.log;

import android.util.Log;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Logs each HTTP exchange (to the Android log under the configured tag) at the configured level, and adds the
 * configured extra headers to each request. Built with {@link LoggingConfigBuilder}.
 */
public final class LoggingInterceptor implements Interceptor {
    private final boolean enabled;
    private final Map<String, String> headers;
    private final HttpLoggingInterceptor delegate;

    private LoggingInterceptor(LoggingConfigBuilder b) {
        this.enabled = b.enabled;
        this.headers = new LinkedHashMap<>(b.headers);
        final String tag = b.tag;
        final String prefix = b.prefix;
        final int indent = b.indent;
        final LogFormatter formatter = b.formatter == null ? new LogFormatter() : b.formatter;
        this.delegate = new HttpLoggingInterceptor(message -> Log.i(tag, formatter.format(prefix, indent, message)));
        HttpLoggingInterceptor.Level level;
        switch (b.level) {
            case LEVEL_BASIC: level = HttpLoggingInterceptor.Level.BASIC; break;
            case LEVEL_HEADERS: level = HttpLoggingInterceptor.Level.HEADERS; break;
            case LEVEL_BODY: level = HttpLoggingInterceptor.Level.BODY; break;
            default: level = HttpLoggingInterceptor.Level.NONE;
        }
        this.delegate.setLevel(level);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!headers.isEmpty()) {
            Request.Builder builder = request.newBuilder();
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.header(e.getKey(), e.getValue());
            }
            request = builder.build();
        }
        if (!enabled) {
            return chain.proceed(request);
        }
        final Request sent = request;
        return delegate.intercept(new ForwardingChain(chain, sent));
    }

    /** Hands the (possibly re-headed) request to the logging interceptor as the chain's request. */
    private static final class ForwardingChain implements Chain {
        private final Chain chain;
        private final Request request;

        ForwardingChain(Chain chain, Request request) {
            this.chain = chain;
            this.request = request;
        }

        @Override public Request request() { return request; }
        @Override public Response proceed(Request r) throws IOException { return chain.proceed(r); }
        @Override public okhttp3.Connection connection() { return chain.connection(); }
        @Override public okhttp3.Call call() { return chain.call(); }
        @Override public int connectTimeoutMillis() { return chain.connectTimeoutMillis(); }
        @Override public Chain withConnectTimeout(int t, java.util.concurrent.TimeUnit u) { return chain.withConnectTimeout(t, u); }
        @Override public int readTimeoutMillis() { return chain.readTimeoutMillis(); }
        @Override public Chain withReadTimeout(int t, java.util.concurrent.TimeUnit u) { return chain.withReadTimeout(t, u); }
        @Override public int writeTimeoutMillis() { return chain.writeTimeoutMillis(); }
        @Override public Chain withWriteTimeout(int t, java.util.concurrent.TimeUnit u) { return chain.withWriteTimeout(t, u); }
    }

    public static final class LoggingConfigBuilder {
        private boolean enabled;
        private LogLevel level = LogLevel.LEVEL_BASIC;
        private int indent;
        private LogFormatter formatter;
        private String tag = "";
        private String prefix = "";
        private final Map<String, String> headers = new LinkedHashMap<>();

        public LoggingConfigBuilder setEnabled(boolean enabled) { this.enabled = enabled; return this; }
        public LoggingConfigBuilder setLevel(LogLevel level) { this.level = level; return this; }
        public LoggingConfigBuilder setIndent(int indent) { this.indent = indent; return this; }
        public LoggingConfigBuilder setFormatter(LogFormatter formatter) { this.formatter = formatter; return this; }
        public LoggingConfigBuilder setTag(String tag) { this.tag = tag; return this; }
        public LoggingConfigBuilder setPrefix(String prefix) { this.prefix = prefix; return this; }
        public LoggingConfigBuilder addHeader(String name, String value) { this.headers.put(name, value); return this; }
        public LoggingInterceptor build() { return new LoggingInterceptor(this); }
    }
}
