/*
 * Forwards each line from the OkHttp logging interceptor to LogWriter.info with
 * TokenStore.INSTANCE and a decoded string, passing null and 4 as the remaining arguments.
 */
package app.core.ViewLoader.network;

import okhttp3.logging.HttpLoggingInterceptor;

import app.core.base.diagnostics.logging.LogWriter;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.TokenStore;
import app.util.text.codec.bytes.ByteDecoder;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class HttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Intrinsics.checkNotNullParameter(message, ByteDecoder.decode(new byte[]{}, 166));
        LogWriter.info(TokenStore.INSTANCE, StringDecoder.decode(new byte[]{}, 36), message, null, 4, null);
    }
}
