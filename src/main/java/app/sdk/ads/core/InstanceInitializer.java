/*
 * Zero-argument function object that the lazy holder in ActivityTracker calls to build the
 * tracker.
 */
package app.sdk.ads.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the single ActivityTracker instance on first access.
public final class InstanceInitializer extends Lambda<ActivityTracker> implements Function0<ActivityTracker> {

   public static final app.sdk.ads.core.InstanceInitializer INSTANCE = new app.sdk.ads.core.InstanceInitializer();

   @Override
   public final ActivityTracker invoke() {
      // Passing null picks the public marker constructor, since the no-argument one is private.
      return new ActivityTracker(null);
   }

    public InstanceInitializer() {
      super(0);
   }
}
