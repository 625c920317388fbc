/*
 * Tracks the app's activities through platform lifecycle hooks. A LifecycleCallbacks instance
 * keeps a set of created activities, a set of resumed activities and the last resumed activity,
 * then passes each event on to the listeners in callbacks. A ForegroundObserver on the process
 * lifecycle sets a LiveData flag to true or false. One shared instance is built lazily through
 * ActivityTrackerFactory and reached with getInstance. Until register is called with the
 * Application, the sets stay empty, currentActivity stays null and the flag stays false.
 */
package app.main.core;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.TokenStore;
import app.core.lifecycle.logging.ext.LogExtensions;
import app.text.codec.bytes.impl.ByteStringDecoder;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.collection.ArraySet;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActivityTracker {

  public static final Companion Companion = new Companion(null);

  public static final String label = ByteStringDecoder.decode(new byte[]{}, 88);
  /**
   * The tracker is constructed on the first getInstance call, when this Lazy runs the factory's
   * invoke; later calls return the same object.
   */
  private static final Lazy<ActivityTracker> lazyInstance = LazyFactory.create(ActivityTrackerFactory.INSTANCE);

  /**
   * Holds each activity from onActivityCreated until onActivityDestroyed; ArraySet ignores a
   * second add of the same activity.
   */
  private final ArraySet<Activity> createdActivities = new ArraySet<>(0);

  /**
   * Activities are added on resume and removed on stop, not on pause, so a paused but not yet
   * stopped activity stays in this set.
   */
  private final ArraySet<Activity> resumedActivities = new ArraySet<>(0);

  /**
   * Starts at false, so isForeground reports false until the process lifecycle delivers ON_START.
   */
  private final MutableLiveData<Boolean> foregroundState = new MutableLiveData<>(false);

  /**
   * The same object as foregroundState, typed as LiveData so callers can observe it but not set
   * it.
   */
  private final LiveData<Boolean> foreground = foregroundState;

  // Listeners that receive every forwarded activity lifecycle event.
  private final List<Application.ActivityLifecycleCallbacks> callbacks = new ArrayList<>();

  /**
   * The most recently resumed activity; it may be null, and is cleared only when that same
   * activity stops or is destroyed.
   */
  private Activity currentActivity;

  private ActivityTracker() {
  }

  public ActivityTracker(DefaultConstructorMarker marker) {
    this();
  }

  /**
   * Static accessors that the inner classes use to reach the private fields of the enclosing
   * tracker.
   */
  public static final MutableLiveData<Boolean> getForegroundState(ActivityTracker tracker) {
    return tracker.foregroundState;
  }

  public static final ArraySet<Activity> getCreatedActivities(ActivityTracker tracker) {
    return tracker.createdActivities;
  }

  public static final ArraySet<Activity> getResumedActivities(ActivityTracker tracker) {
    return tracker.resumedActivities;
  }

  /**
   * Returns a new list copied from the set, so callers can iterate it while later events change
   * the set.
   */
  public final List<Activity> getResumedActivityList() {
    return CollectionsKt.toList(resumedActivities);
  }

  public final List<Activity> getCreatedActivityList() {
    return CollectionsKt.toList(createdActivities);
  }

  public final LiveData<Boolean> getForeground() {
    return foreground;
  }

  public final Activity getCurrentActivity() {
    return currentActivity;
  }

  /**
   * Each call adds a new callback and a new observer, so calling it twice makes every event run
   * twice.
   */
  public final void register(Application application) {
    application.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
    ProcessLifecycleOwner.get().getLifecycle().addObserver(new ForegroundObserver());
  }

  public final boolean isForeground() {
    // Comparing with true treats a null LiveData value as false.
    return Intrinsics.areEqual(foreground.getValue(), true);
  }

  /**
   * Calls finish on every created activity except the given one. For example, with created {A, B,
   * C} and activity B, A and C are finished; if the argument is not in the set, all of them are
   * finished.
   */
  public final void finishOtherActivities(Activity activity) {
    for (Activity other : createdActivities) {
      if (!Intrinsics.areEqual(activity, other)) {
        other.finish();
      }
    }
  }

  public static final ActivityTracker getInstance() {
    return Companion.getInstance();
  }

  public static final class Companion {

    private Companion() {
      super();
    }
    public final ActivityTracker getInstance() {
      return resolveInstance();
    }
    /**
     * The first read of lazyInstance constructs the tracker; every later read returns the stored
     * instance.
     */
    private final ActivityTracker resolveInstance() {
      return lazyInstance.getValue();
    }
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Returns the live mutable list, not a copy; listeners that callers add here are iterated on
   * every forwarded event.
   */
  public final List<Application.ActivityLifecycleCallbacks> getCallbacks() {
    return callbacks;
  }

  // Follows the whole process moving between foreground and background.
  public final class ForegroundObserver implements LifecycleObserver {

    public ForegroundObserver() {
      super();
    }
    /**
     * ProcessLifecycleOwner sends ON_START when the first activity of the process starts and
     * ON_STOP after the last one stops, so this flag follows the whole app, not a single screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppForeground() {
      LogExtensions.log$default(TokenStore.INSTANCE, ByteStringDecoder.decode(new byte[]{}, 72), ByteStringDecoder.decode(new byte[]{}, 114), null, 4, null);
      getForegroundState(ActivityTracker.this).setValue(true);
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onAppBackground() {
      LogExtensions.log$default(TokenStore.INSTANCE, StringDecoder.decode(new byte[]{}, 186), StringDecoder.decode(new byte[]{}, 140), null, 4, null);
      getForegroundState(ActivityTracker.this).setValue(false);
    }
  }

  /**
   * The callback that register installs. Each handler logs the event, updates the tracker's state
   * and then passes the same event to every listener in callbacks, in list order.
   */
  public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public LifecycleCallbacks() {
      super();
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
      LogExtensions.log$default(TokenStore.INSTANCE, StringDecoder.decode(new byte[]{}, 74), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 160), activity), null, 4, null);
      ActivityTracker.getCreatedActivities(ActivityTracker.this).add(activity);
      Iterator<Application.ActivityLifecycleCallbacks> iterator = ActivityTracker.this.getCallbacks().iterator();
      while (iterator.hasNext()) {
        iterator.next().onActivityCreated(activity, bundle);
      }
    }
    @Override
    public void onActivityStarted(Activity activity) {
      LogExtensions.log$default(TokenStore.INSTANCE, ByteStringDecoder.decode(new byte[]{}, 168), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 166), activity), null, 4, null);
      Iterator<Application.ActivityLifecycleCallbacks> iterator = ActivityTracker.this.getCallbacks().iterator();
      while (iterator.hasNext()) {
        iterator.next().onActivityStarted(activity);
      }
    }
    @Override
    public void onActivityResumed(Activity activity) {
      LogExtensions.log$default(TokenStore.INSTANCE, ByteStringDecoder.decode(new byte[]{}, 197), Intrinsics.stringPlus(ByteStringDecoder.decode(new byte[]{}, 92), activity), null, 4, null);
      // currentActivity and resumedActivities are updated before the listeners run, so a listener
      // already sees this activity as current.
      currentActivity = activity;
      ActivityTracker.getResumedActivities(ActivityTracker.this).add(activity);
      Iterator<Application.ActivityLifecycleCallbacks> iterator = ActivityTracker.this.getCallbacks().iterator();
      while (iterator.hasNext()) {
        iterator.next().onActivityResumed(activity);
      }
    }
    @Override
    public void onActivityStopped(Activity activity) {
      LogExtensions.log$default(TokenStore.INSTANCE, ByteStringDecoder.decode(new byte[]{}, 71), Intrinsics.stringPlus(ByteStringDecoder.decode(new byte[]{}, 235), activity), null, 4, null);
      // The field is cleared only if the stopping activity is the current one. If A then B
      // resumed, A stopping leaves B as current.
      if (Intrinsics.areEqual(currentActivity, activity)) {
        currentActivity = null;
      }
      ActivityTracker.getResumedActivities(ActivityTracker.this).remove(activity);
      Iterator<Application.ActivityLifecycleCallbacks> iterator = ActivityTracker.this.getCallbacks().iterator();
      while (iterator.hasNext()) {
        iterator.next().onActivityStopped(activity);
      }
    }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      LogExtensions.log$default(TokenStore.INSTANCE, ByteStringDecoder.decode(new byte[]{}, 141), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 229), activity), null, 4, null);
      Iterator<Application.ActivityLifecycleCallbacks> iterator = ActivityTracker.this.getCallbacks().iterator();
      while (iterator.hasNext()) {
        iterator.next().onActivitySaveInstanceState(activity, bundle);
      }
    }
    @Override
    public void onActivityDestroyed(Activity activity) {
      LogExtensions.log$default(TokenStore.INSTANCE, ByteStringDecoder.decode(new byte[]{}, 69), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 15), activity), null, 4, null);
      // Also cleared here, so a destroyed activity is never kept as current even if its stop event
      // left it set.
      if (Intrinsics.areEqual(currentActivity, activity)) {
        currentActivity = null;
      }
      // An activity leaves createdActivities only here, so finishOtherActivities can still reach
      // stopped but undestroyed activities.
      ActivityTracker.getCreatedActivities(ActivityTracker.this).remove(activity);
      Iterator<Application.ActivityLifecycleCallbacks> iterator = ActivityTracker.this.getCallbacks().iterator();
      while (iterator.hasNext()) {
        iterator.next().onActivityDestroyed(activity);
      }
    }
    @Override
    public void onActivityPaused(Activity activity) {
      LogExtensions.log$default(TokenStore.INSTANCE, StringDecoder.decode(new byte[]{}, 64), Intrinsics.stringPlus(ByteStringDecoder.decode(new byte[]{}, 143), activity), null, 4, null);
      Iterator<Application.ActivityLifecycleCallbacks> iterator = ActivityTracker.this.getCallbacks().iterator();
      while (iterator.hasNext()) {
        iterator.next().onActivityPaused(activity);
      }
    }
  }
}
