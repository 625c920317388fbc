/*
 * Function object that builds a KeyedStoreFactory from the Application held by AppHolder. Its
 * shared INSTANCE is handed to LazyFactory.lazy for SessionTracker's sessionStore, so the factory
 * is made on that lazy value's first getValue rather than at class load.
 */
package app.core.session.tracking.usage.limits.impl;

import app.lifecycle.AppHolder;
import app.core.config.storage.KeyedStoreFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionTracker$StoreFactory extends Lambda<KeyedStoreFactory> implements Function0<KeyedStoreFactory> {
   public static final SessionTracker$StoreFactory INSTANCE;

   @Override
   public final KeyedStoreFactory invoke() {
      return new KeyedStoreFactory(AppHolder.INSTANCE.getApplication());
   }

   static {
      SessionTracker$StoreFactory factory = new SessionTracker$StoreFactory();
      INSTANCE = factory;
   }

   public SessionTracker$StoreFactory() {
      super(0);
   }
}
