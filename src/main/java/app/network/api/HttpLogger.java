/*
 * Receives each OkHttp log line, writes it to Logcat with a fixed tag and prefix, then forwards
 * the bare message to LoggerProvider's logger.
 */
package app.network.api;

import app.sdk.api.EventSink;
import app.session.logging.LoggerProvider;

import android.util.Log;

import com.strings.codec.StringDecoder;

/**
 * OkHttp 日志回调：写入 Logcat 并转发到日志器。
 */
public final class HttpLogger implements okhttp3.logging.HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        Log.d(StringDecoder.decode(new byte[]{}, 180), StringDecoder.decode(new byte[]{}, 160) + message);
        EventSink.Defaults.send(LoggerProvider.INSTANCE.getLogger(), null, message, 0, 5, null);
    }
}
