/*
 * Tracks every activity of the application through the platform's lifecycle callbacks. Created
 * activities are kept in a weak map with their simple class names and removed on destroy. A
 * started counter sets the background flag when the last started activity stops, and the next
 * resume clears it. finishAllActivities walks a snapshot of that map to close activities. One
 * shared instance is built lazily through the companion, and nothing is tracked until register has
 * been called.
 */
package app.sdk.core.lifecycle.tracker;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.util.text.codec.bytes.ByteDecoder;
import app.config.internal.constants.ConstantTable;
import app.log.core.internal.impl.logging.Logger;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.qq.e.base.IBase;
import com.qq.e.base.IOutApp;
import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Weak keys let an activity drop out once it is garbage collected, even if onActivityDestroyed
     * never ran; the value is just the simple class name.
     */
    private final WeakHashMap<Activity, String> activityNames = new WeakHashMap<>(16);

    /**
     * Number of activities between onStart and onStop; zero after a stop means none is visible.
     */
    private int startedCount;

    private boolean inBackground;

    /**
     * Evaluated once, on the first getDebugEnabled call, to the boolean that ForegroundCheck
     * returns.
     */
    private final Lazy debugEnabled = LazyFactory.lazy(ForegroundCheck.INSTANCE);

    /**
     * volatile so a value written on one thread is seen by readers of getEnabled on other threads.
     */
    private volatile boolean enabled = true;

    private ActivityLifecycleTracker() {
    }

    public ActivityLifecycleTracker(DefaultConstructorMarker marker) {
        this();
    }

    // Activities of the ad SDK are only finished when they implement IOutApp
    private boolean shouldFinishActivity(Activity activity) {
        // Any activity that is not an IBase gets true, so only IBase activities are ever held back
        // here.
        if (activity instanceof IBase) {
            return activity instanceof IOutApp;
        }
        return true;
    }

    public final boolean getDebugEnabled() {
        return (boolean) debugEnabled.getValue();
    }

    public final void setEnabled(boolean value) {
        this.enabled = value;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final void register(Application application) {
        Intrinsics.checkNotNullParameter(application, ByteDecoder.decode(new byte[]{}, 168));
        // Unregistering first makes register repeatable: a second registration would otherwise
        // deliver each callback twice and double-count starts and stops.
        application.unregisterActivityLifecycleCallbacks(this);
        application.registerActivityLifecycleCallbacks(this);
    }

    public final void unregister(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, 45));
        application.unregisterActivityLifecycleCallbacks(this);
    }

    /**
     * Kotlin default-argument bridge: when bit 0 of the mask is set, the caller omitted the flag,
     * so it becomes false and shouldFinishActivity decides per activity. With mask 1, even a
     * passed true is replaced by false.
     */
    public static void finishAllActivities$default(ActivityLifecycleTracker activityLifecycleTracker,
                                                   boolean shouldFinishActivitys, int i, Object obj) {
        if ((i & 1) != 0) {
            shouldFinishActivitys = false;
        }
        activityLifecycleTracker.finishAllActivities(shouldFinishActivitys);
    }

    public final void finishAllActivities(boolean shouldFinishActivitys) {
        Set<Activity> activities = this.activityNames.keySet();
        Intrinsics.checkNotNullExpressionValue(
                activities,
                StringDecoder.decode(new byte[]{}, 222)
        );
        Logger.withTag(StringDecoder.decode(new byte[]{}, 40))
                .debug(Intrinsics.stringPlus(
                        StringDecoder.decode(new byte[]{}, 179), activities.size()
                ));
        if (activities.isEmpty()) return;
        // The loop runs over a list copy because the map can change while activities finish:
        // destroy callbacks remove keys and weak entries may be cleared.
        Set<Activity> set = activities;
        // Iterate over a copy of the tracked activities
        for (Object obj : CollectionsKt.toList(set)) {
            Activity activity = (Activity) obj;
            boolean shouldFinish;
            // true closes every tracked activity, while false leaves the choice to
            // shouldFinishActivity.
            if (shouldFinishActivitys) {
                shouldFinish = true;
            } else {
                Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(new byte[]{}, 192));
                shouldFinish = shouldFinishActivity(activity);
            }
            if (shouldFinish) {
                Logger.withTag(ByteDecoder.decode(new byte[]{}, 183))
                        .info(Intrinsics.stringPlus(
                                ByteDecoder.decode(new byte[]{}, 75), activity.getClass().getName()
                        ));
                activity.finish();
                // Passing zero for both animation resources closes the activity with no transition
                // animation.
                activity.overridePendingTransition(0, 0);
            }
        }
        // When the flag is on, the calling thread blocks for 500 ms after issuing the finishes; an
        // interrupt just ends the wait early and is swallowed.
        if (ConstantTable.isFinishDelayEnabled()) {
            Logger.withTag(StringDecoder.decode(new byte[]{}, 172))
                    .debug(ByteDecoder.decode(new byte[]{}, 223));
            try {
                Thread.sleep(500L);
            } catch (InterruptedException unused) {
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 193));
        activityNames.put(activity, activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 147));
        // Every start is paired with the decrement in onActivityStopped.
        startedCount += 1;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, ByteDecoder.decode(new byte[]{}, 203));
        // Any resume marks the app as foreground again.
        if (inBackground) {
            inBackground = false;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 218));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 47));
        startedCount -= 1;
        // Once the app is in the background, further stops only adjust the counter, so the hook
        // fires only on the transition. Example: two started activities give a count of 2. The
        // first stop leaves 1 and nothing happens. The second stop reaches 0, sets the flag and
        // calls onEnteredBackground once.
        if (inBackground) return;
        if (startedCount == 0) {
            inBackground = true;
            onEnteredBackground();
        }
    }

    private void onEnteredBackground() {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 32));
        Intrinsics.checkNotNullParameter(outState, StringDecoder.decode(new byte[]{}, 45));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 242));
        // Keeps the map in step with live activities; weak keys also drop entries that are
        // collected without this call.
        activityNames.remove(activity);
    }

    public static final class Companion {
        /**
         * One-element array holding the property reference for the lazily created instance, filled
         * in the static block below.
         */
        public static final KProperty<Object>[] PROPERTIES;

        static {
            KProperty[] properties = new KProperty[1];
            PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class),
                    ByteDecoder.decode(new byte[]{}, 175),
                    ByteDecoder.decode(new byte[]{}, 38));
            Objects.requireNonNull(property);
            properties[0] = property;
            PROPERTIES = properties;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ActivityLifecycleTracker getInstance() {
            // Reads the static lazy holder, so every caller gets the same tracker, created by
            // LazyInstanceInitializer on first access.
            return (ActivityLifecycleTracker) ActivityLifecycleTracker.getLazyInstance().getValue();
        }

        public static void getInstance$annotations() {
        }
    }

    public static final Companion Companion = new Companion(null);

    public static final String TAG = ByteDecoder.decode(new byte[]{}, 50);

    /**
     * Creates the single tracker the first time getValue is called.
     */
    private static final Lazy<ActivityLifecycleTracker> lazyInstance =
            LazyFactory.lazy(LazyInstanceInitializer.INSTANCE);

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    public static final ActivityLifecycleTracker getInstance() {
        return Companion.getInstance();
    }

    public final boolean getInBackground() {
        return inBackground;
    }

    /**
     * Lets outside code override the flag that the stop and resume callbacks maintain.
     */
    public final void setInBackground(boolean bl) {
        inBackground = bl;
    }
}
