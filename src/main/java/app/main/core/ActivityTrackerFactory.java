/*
 * Serves as the Lazy initializer for ActivityTracker's shared instance; invoke builds a new
 * tracker through its marker constructor.
 */
package app.main.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityTrackerFactory extends Lambda<ActivityTracker>
    implements Function0<ActivityTracker> {

  public static final ActivityTrackerFactory INSTANCE = new ActivityTrackerFactory();

  @Override
  public final ActivityTracker invoke() {
    return new ActivityTracker(null);
  }

  public ActivityTrackerFactory() {
    super(0);
  }
}
