/*
 * Writes each LogSink call as a debug line through LogWriter.debug, and every call targets
 * TokenStore.instance. Each method decodes its own tag and builds the message from a decoded
 * prefix followed by the call's value, so nothing is kept between calls. DelegatingLogger.create()
 * returns this class as the sink it forwards to.
 */
package app.core.data.services.logging;

import com.strings.codec.StringDecoder;

import app.core.results.source.store.token.TokenStore;
import app.core.base.diagnostics.logging.LogWriter;
import app.runtime.builders.codec.StringAppender;
import app.util.text.codec.impl.TextDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class EventLogger implements LogSink {
   public static final String LOG_TAG;
   public static final EventLogger.LoggerMarker MARKER;

   @Override
   public void logEventCode(int code) {
      // Intrinsics.stringPlus joins the prefix with the code's text, so code 42 gives the prefix
      // followed by 42. The trailing null, 4, null follows the same mask-and-marker calling shape
      // as the KeyValueStoreDefaults helpers.
      LogWriter.debug(TokenStore.instance, StringDecoder.decode(new byte[]{},96), Intrinsics.stringPlus(TextDecoder.decode(new byte[]{},220), code), null, 4, null);
   }

   @Override
   public void logEvent(String event, Map<String, String> params) {
      // Throws on a null event or params before anything is written.
      Intrinsics.checkParameterIsNotNull(event, TextDecoder.decode(new byte[]{},127));
      Intrinsics.checkParameterIsNotNull(params, TextDecoder.decode(new byte[]{},105));
      TokenStore target = TokenStore.instance;
      String tag = StringDecoder.decode(new byte[]{},80);
      StringBuilder builder = new StringBuilder();
      // appendDecoded writes into builder together with event. The next line then adds a decoded
      // separator and the map's toString() form before the text is sent to LogWriter.
      StringAppender.appendDecoded(new byte[]{},135, builder, event);
      LogWriter.debug(target, tag, builder.append(StringDecoder.decode(new byte[]{},113)).append(params).toString(), null, 4, null);
   }

   @Override
   public void logStatusCode(int code) {
      LogWriter.debug(TokenStore.instance, StringDecoder.decode(new byte[]{},98), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{},72), code), null, 4, null);
   }

   @Override
   public void logErrorCode(int code) {
      LogWriter.debug(TokenStore.instance, TextDecoder.decode(new byte[]{},57), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{},184), code), null, 4, null);
   }

   @Override
   public void send(String message) {
      Intrinsics.checkParameterIsNotNull(message, StringDecoder.decode(new byte[]{},102));
      LogWriter.debug(TokenStore.instance, StringDecoder.decode(new byte[]{},209), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{},171), message), null, 4, null);
   }

   static {
      EventLogger.LoggerMarker marker = new EventLogger.LoggerMarker(null);
      MARKER = marker;
      LOG_TAG = TextDecoder.decode(new byte[]{},73);
   }

   public static final class LoggerMarker {
      private LoggerMarker() {
      }

      public LoggerMarker(DefaultConstructorMarker marker) {
         this();
      }
   }
}
