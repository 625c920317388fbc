/*
 * Supplies the no-argument function that SessionManager's lazy holder runs to build its instance;
 * INSTANCE is the shared factory object.
 */
package app.core.ads.config.session;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceFactory extends Lambda<SessionManager> implements Function0<SessionManager> {
   public static final InstanceFactory INSTANCE = new InstanceFactory();

   public InstanceFactory() {
      super(0);
   }

   @Override
   public final SessionManager invoke() {
      return new SessionManager(null);
   }
}
