/*
 * A no-argument function whose invoke builds a new AuthGuard through its marker constructor; the
 * single INSTANCE is what the lazy holder calls on first access.
 */
package app.main.core.login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AuthGuardFactory extends Lambda<AuthGuard> implements Function0<AuthGuard> {
   public static final AuthGuardFactory INSTANCE;

   public AuthGuardFactory() {
      super(0);
   }

   @org.jetbrains.annotations.NotNull
   public final AuthGuard invoke() {
      return new AuthGuard(null);
   }

   static {
      AuthGuardFactory factory = new AuthGuardFactory();
      INSTANCE = factory;
   }
}
