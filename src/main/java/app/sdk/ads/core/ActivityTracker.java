/*
 * Records whether any activity has been resumed, as one shared object registered for activity
 * lifecycle callbacks. The single instance is built lazily by InstanceInitializer the first time
 * getInstance reaches the Lazy holder through Companion. Only onActivityResumed changes state, and
 * it only ever sets the flag to true, so isResumed stays true after the first resume even when
 * activities later pause or stop. The other callbacks just null-check their arguments.
 */
package app.sdk.ads.core;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.core.text.codec.cipher.StringCipher;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

   /**
    * Companion-style holder; the null argument only selects the marker constructor.
    */
   public static final ActivityTracker.Companion companion = new ActivityTracker.Companion(null);
   private static final Lazy<ActivityTracker> instanceHolder$delegate;
   public static final String TAG = StringCipher.decode(new byte[]{}, 59);
   /**
    * AtomicBoolean lets isResumed on any thread see the value written by the lifecycle callback
    * without locking.
    */
   private AtomicBoolean resumed = new AtomicBoolean(false);


   static {
      // The holder is tied to InstanceInitializer here, so no tracker exists until getValue is
      // first called.
      instanceHolder$delegate = LazyFactory.lazy(InstanceInitializer.INSTANCE);
   }

   public static final Lazy getInstanceHolder() {
      return instanceHolder$delegate;
   }

   public final boolean isResumed() {
      return this.resumed.get();
   }

   @Override
   public void onActivityResumed(Activity activity) {
      // A null activity throws with a decoded message before the flag is touched.
      Preconditions.checkNotNull(activity, StringCipher.decode(new byte[]{}, 75));
      this.resumed.set(true);
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
      Preconditions.checkNotNull(activity, StringCipher.decode(new byte[]{}, 196));
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      Preconditions.checkNotNull(activity, StringCipher.decode(new byte[]{}, 75));
   }

   @Override
   public void onActivityPaused(Activity activity) {
      Preconditions.checkNotNull(activity, StringDecoder.decode(new byte[]{}, 30));
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      Preconditions.checkNotNull(activity, StringCipher.decode(new byte[]{}, 102));
      Preconditions.checkNotNull(bundle, StringDecoder.decode(new byte[]{}, 208));
   }

   @Override
   public void onActivityStarted(Activity activity) {
      Preconditions.checkNotNull(activity, StringCipher.decode(new byte[]{}, 29));
   }

   @Override
   public void onActivityStopped(Activity activity) {
      Preconditions.checkNotNull(activity, StringDecoder.decode(new byte[]{}, 140));
   }

    private ActivityTracker() {
    }

   // Marker constructor used by the lazy initializer.
   public ActivityTracker(ConstructorMarker marker) {
      this();
   }

   /**
    * Static shortcut for companion.getInstance(); every call returns the same lazily created
    * object.
    */
   public static final ActivityTracker getInstance() {
      return companion.getInstance();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(ConstructorMarker marker) {
         this();
      }

      private final ActivityTracker getLazyInstance() {
         // The cast is needed because getInstanceHolder returns a raw Lazy.
         return (ActivityTracker)ActivityTracker.getInstanceHolder().getValue();
      }

      public final ActivityTracker getInstance() {
         return this.getLazyInstance();
      }
   }
}
