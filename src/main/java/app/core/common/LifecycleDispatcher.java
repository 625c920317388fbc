/*
 * Receives Android activity lifecycle events and relays each one, in registration order, to a list
 * of listener callbacks, so many listeners can share one registration. Callers add and remove
 * listeners with registerCallback and unregisterCallback. Each onActivity method checks its
 * non-null arguments and then loops over the list. One shared dispatcher is reached through
 * Companion.getInstance, which reads a Lazy whose value LifecycleFactory builds on the first read
 * and which the Lazy keeps for later reads.
 */
package app.core.common;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.util.text.codec.impl.TextDecoder;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Forwards every activity lifecycle event to the registered callbacks.
 */
public final class LifecycleDispatcher implements Application.ActivityLifecycleCallbacks {

    /**
     * Static access point for the shared instance; the marker argument only selects the public
     * constructor.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Built when the class loads, but the dispatcher inside is not created until the Lazy's value
     * is first read.
     */
    private static final Lazy<LifecycleDispatcher> lazyInstance = LazyFactory.lazy(LifecycleFactory.INSTANCE);
    /**
     * Copy-on-write list: each dispatch loop walks a snapshot, so a listener may register or
     * unregister others while handling an event without a ConcurrentModificationException, and
     * such changes take effect from the next event. Duplicates are allowed, so a listener added
     * twice is called twice for each event.
     */
    private final List<Application.ActivityLifecycleCallbacks> callbacks = new CopyOnWriteArrayList();
    public static final String TAG = TextDecoder.decode(new byte[]{}, 100);

    /**
     * Returns the holder, not the dispatcher; call getValue on it, or use Companion.getInstance,
     * to get the instance itself.
     */
    public static final Lazy<LifecycleDispatcher> getInstance() {
        return lazyInstance;
    }

    /**
     * Removes only the first matching entry, so a listener that was added twice is still
     * registered once after one call; a null argument throws before the list is touched.
     */
    public final void unregisterCallback(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        Intrinsics.checkNotNullParameter(activityLifecycleCallbacks, StringDecoder.decode(new byte[]{}, 22));
        this.callbacks.remove(activityLifecycleCallbacks);
    }

    /**
     * Appends to the end, so this listener runs after every earlier one for each event.
     */
    public final void registerCallback(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        Intrinsics.checkNotNullParameter(activityLifecycleCallbacks, TextDecoder.decode(new byte[]{}, 136));
        this.callbacks.add(activityLifecycleCallbacks);
    }

    /**
     * The bundle is not checked and may be null, as it is when the activity has no saved state. If
     * a listener throws, the loop stops and the later listeners miss this event.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 98));
        for (Application.ActivityLifecycleCallbacks callback : this.callbacks) {
            callback.onActivityCreated(activity, bundle);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, TextDecoder.decode(new byte[]{}, 204));
        for (Application.ActivityLifecycleCallbacks callback : this.callbacks) {
            callback.onActivityDestroyed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 181));
        for (Application.ActivityLifecycleCallbacks callback : this.callbacks) {
            callback.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, TextDecoder.decode(new byte[]{}, 11));
        for (Application.ActivityLifecycleCallbacks callback : this.callbacks) {
            callback.onActivityResumed(activity);
        }
    }

    /**
     * Unlike onActivityCreated, both arguments must be non-null here, so a null bundle throws
     * before any listener runs.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, TextDecoder.decode(new byte[]{}, 251));
        Intrinsics.checkNotNullParameter(bundle, StringDecoder.decode(new byte[]{}, 155));
        for (Application.ActivityLifecycleCallbacks callback : this.callbacks) {
            callback.onActivitySaveInstanceState(activity, bundle);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, TextDecoder.decode(new byte[]{}, 99));
        for (Application.ActivityLifecycleCallbacks callback : this.callbacks) {
            callback.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, TextDecoder.decode(new byte[]{}, 169));
        for (Application.ActivityLifecycleCallbacks callback : this.callbacks) {
            callback.onActivityStopped(activity);
        }
    }

    /**
     * getInstance reads the Lazy's value, which creates the dispatcher on the first call and
     * returns that same object on every later call.
     */
    public static final class Companion {

        // Property metadata for the lazily created shared instance
        public static final KProperty<Object>[] properties = new KProperty[]{new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), TextDecoder.decode(new byte[]{}, 175), TextDecoder.decode(new byte[]{}, 24))};

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final LifecycleDispatcher resolveInstance() {
            return (LifecycleDispatcher) LifecycleDispatcher.getInstance().getValue();
        }

        public final LifecycleDispatcher getInstance() {
            return resolveInstance();
        }
    }
}
