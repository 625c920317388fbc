package app.sdk.ads.core;

import runtime.platform.functions.Factory;
import runtime.platform.internal.FunctionBase;

// Creates the single ActivityTracker instance on first access.
public final class InstanceInitializer extends FunctionBase<ActivityTracker> implements Factory<ActivityTracker> {

   public static final app.sdk.ads.core.InstanceInitializer INSTANCE = new app.sdk.ads.core.InstanceInitializer();

   @Override
   public final ActivityTracker invoke() {
      return new ActivityTracker(null);
   }

    public InstanceInitializer() {
      super(0);
   }
}
