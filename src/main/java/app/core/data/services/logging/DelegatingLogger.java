/*
 * Provides one shared LogSink that passes every call on to an inner sink. Each override calls
 * get(), inherited from LazyValue, and hands the same arguments to the sink it returns. create()
 * is the override that builds that sink as a new EventLogger. The shared instance comes from
 * getInstance(), which goes through the companion to a Lazy built in the static block from
 * DelegatingLoggerFactory, whose invoke() constructs a DelegatingLogger.
 */
package app.core.data.services.logging;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.core.sdk.base.LazyValue;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class DelegatingLogger extends LazyValue<LogSink> implements LogSink {
   public static final String LOG_NAME;
   /**
    * Holds the shared instance, which DelegatingLoggerFactory.invoke() produces when getValue()
    * asks for it.
    */
   private static final Lazy<DelegatingLogger> delegateLazy$delegate;
   public static final DelegatingLogger.DelegatingLoggerCompanion INSTANCE;

   public static final Lazy getDelegateLazy() {
      return delegateLazy$delegate;
   }

   @Override
   public void logEventCode(int code) {
      this.get().logEventCode(code);
   }

   @Override
   public LogSink create() {
      return new EventLogger();
   }

   @Override
   public void logEvent(String event, Map<String, String> params) {
      // A null event or params map makes the Kotlin intrinsic throw before get() runs, so the
      // inner sink never receives null arguments.
      Intrinsics.checkParameterIsNotNull(event, StringDecoder.decode(new byte[]{},202));
      Intrinsics.checkParameterIsNotNull(params, StringDecoder.decode(new byte[]{},158));
      this.get().logEvent(event, params);
   }

   @Override
   public void logStatusCode(int code) {
      this.get().logStatusCode(code);
   }

   @Override
   public void logErrorCode(int code) {
      this.get().logErrorCode(code);
   }

   @Override
   public void send(String message) {
      Intrinsics.checkParameterIsNotNull(message, TextDecoder.decode(new byte[]{},35));
      this.get().send(message);
   }

   public static final DelegatingLogger getInstance() {
      return INSTANCE.getInstance();
   }

   static {
      DelegatingLogger.DelegatingLoggerCompanion companion = new DelegatingLogger.DelegatingLoggerCompanion(null);
      INSTANCE = companion;
      // INSTANCE is assigned before this Lazy, but getInstance() reads the Lazy through the
      // companion only after this block has finished.
      delegateLazy$delegate = LazyFactory.lazy(DelegatingLoggerFactory.INSTANCE);
      LOG_NAME = TextDecoder.decode(new byte[]{},65);
   }

   public static final class DelegatingLoggerCompanion {
      private DelegatingLoggerCompanion() {
      }

      private final DelegatingLogger getDelegate() {
         return (DelegatingLogger)DelegatingLogger.getDelegateLazy().getValue();
      }

      public final DelegatingLogger getInstance() {
         return this.getDelegate();
      }

      public DelegatingLoggerCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
