/*
 * Zero-argument Kotlin function whose invoke() builds a new DelegatingLogger; its single INSTANCE
 * is what DelegatingLogger's static block hands to LazyFactory.lazy for the shared instance.
 */
package app.core.data.services.logging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DelegatingLoggerFactory extends Lambda<DelegatingLogger> implements Function0<DelegatingLogger> {
   public static final DelegatingLoggerFactory INSTANCE;

   @Override
   public final DelegatingLogger invoke() {
      return new DelegatingLogger();
   }

   public DelegatingLoggerFactory() {
      super(0);
   }

   static {
      DelegatingLoggerFactory factory = new DelegatingLoggerFactory();
      INSTANCE = factory;
   }
}
