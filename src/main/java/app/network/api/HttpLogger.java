package app.network.api;

import app.sdk.api.EventSink;
import app.session.logging.LoggerProvider;

import android.util.Log;

import com.strings.codec.StringDecoder;

/**
 * OkHttp 日志回调：写入 Logcat 并转发到日志器。
 */
public final class HttpLogger implements IIliIiL.iiliLlL11LI.IL1LLLii.iiliLlL11LI {

    @Override
    public void IL1LLLii(String message) {
        Log.d(StringDecoder.decode(new byte[]{}, 180), StringDecoder.decode(new byte[]{}, 160) + message);
        EventSink.DefaultImpls.send$default(LoggerProvider.INSTANCE.getLogger(), null, message, 0, 5, null);
    }
}
