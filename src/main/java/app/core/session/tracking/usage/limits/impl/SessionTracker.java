/*
 * Static singleton that answers usage-limit and trial questions from remote AppSettings, a counter
 * kept in the default CacheStore under appVersion, and values in SettingsStore.
 * observeLimitReached reads the counter record and passes it to evaluateLimit, which may launch a
 * background job to clear the counter; scheduleReset launches SessionTracker$ResetSessionJob to
 * bump it. observeTrialExpired and isSubscribed compare elapsed seconds with the remote
 * trialLength, and a missing config or non-positive length yields true. Shared state is static: a
 * listener list, the active and testMode flags, and packageName and appVersion, which are read
 * once from AppStrings in the static initializer.
 */
package app.core.session.tracking.usage.limits.impl;

import app.cache.store.CacheStore;
import app.cache.store.DownloadTask;
import app.common.base.text.res.AppStrings;
import app.feature.recents.core.DeviceIdentityManager;
import app.core.module.remote.config.RemoteConfig2;
import app.core.module.remote.config.RemoteConfig;
import com.app.ads.config.remote.model.AppSettings;
import app.core.config.storage.Callback;
import app.core.log.analytics.LogManager;
import app.core.config.storage.KeyedStoreFactory;
import app.main.core.settings.SettingsStore;
import app.platform.jobs.timing.observer.ListObserver;
import app.core.text.codec.cipher.StringCipher;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import android.content.Context;
import android.content.Intent;

import com.strings.codec.StringDecoder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SessionTracker {
   /**
    * Copy-on-write lets getListeners hand out the live list for iteration while listeners are
    * added or removed from other threads.
    */
   private static final CopyOnWriteArrayList<SessionListener> listeners = new CopyOnWriteArrayList<>();
   /**
    * Built on first getValue through SessionTracker$StoreFactory, not at class load.
    */
   private static final Lazy sessionStore = LazyFactory.lazy(SessionTracker$StoreFactory.INSTANCE);
   /**
    * Created before the static block assigns packageName and appVersion; the private constructor
    * reads neither field.
    */
   public static final SessionTracker INSTANCE = new SessionTracker();
   private static final String packageName;
   private static boolean active;
   /**
    * Used as the CacheStore key for the counter read here and written by both coroutine jobs.
    */
   private static final String appVersion;
   private static boolean testMode;

   private SessionTracker() {
   }

   private final KeyedStoreFactory getSessionStore() {
      return (KeyedStoreFactory)sessionStore.getValue();
   }

   /**
    * Compares whole seconds since lastOpen with trialLength; abs makes a lastOpen in the future
    * count as elapsed too. Example: trialLength 3600 and lastOpen two hours ago gives 7200 > 3600,
    * so true; exactly 3600 seconds gives false.
    */
   private static final Boolean checkElapsed(final long trialLength, Long lastOpen) {
      long currentStamp = System.currentTimeMillis();
      long timePassed = Math.abs(currentStamp - lastOpen.longValue());
      long elapsedSeconds = timePassed / 1000L;
      LogManager.INSTANCE.getAnalytics().log(AppStrings.INSTANCE.getTag() + StringDecoder.decode(new byte[]{}, 110) + trialLength + StringCipher.decode(new byte[]{}, 22) + elapsedSeconds + "]");
      return elapsedSeconds > trialLength;
   }

   /**
    * Each emit helper is a Single.create source that reads one SettingsStore value when subscribed
    * and delivers nothing once the subscriber has disposed; this one emits isLocked.
    */
   private static final void emitVersionName(final SingleEmitter emitter) {
      if (!emitter.isDisposed()) {
         emitter.onSuccess(SettingsStore.getInstance().isLocked());
      }
   }

   private static final void emitSessionId(final SingleEmitter emitter) {
      if (!emitter.isDisposed()) {
         emitter.onSuccess(SettingsStore.getInstance().getCacheSize());
      }
   }

   private static final void emitLastUsed(final SingleEmitter emitter) {
      if (!emitter.isDisposed()) {
         emitter.onSuccess(SettingsStore.getInstance().isMuted());
      }
   }

   private static final void emitCount(final SingleEmitter emitter) {
      if (!emitter.isDisposed()) {
         emitter.onSuccess(SettingsStore.getInstance().getRetryCount());
      }
   }

   /**
    * Returns true when the count is at or below trialLength, when no real timestamp is stored, or
    * when the stored day differs from today, in which case it also clears the counter. It returns
    * false only when the count is over the limit on the same day. Example with limit 50: state 51
    * stamped today gives false, while state 51 stamped yesterday gives true and launches the
    * reset.
    */
   private static final Boolean evaluateLimit(final int trialLength, final DownloadTask record) {
      long lastTimeStamp = record.getTimestamp();
      // A record whose totalBytes is zero counts as 0 whatever its state.
      int count = record.getTotalBytes() != 0L ? record.getState() : 0;
      if (count <= trialLength) {
         LogManager.INSTANCE.getAnalytics().log(AppStrings.INSTANCE.getPrefix() + ' ' + count + StringCipher.decode(new byte[]{}, 142) + trialLength);
         return true;
      } else if (lastTimeStamp < 1000L) {
         return true;
      } else {
         Calendar current = Calendar.getInstance();
         Calendar previous = Calendar.getInstance();
         current.setTimeInMillis(System.currentTimeMillis());
         previous.setTimeInMillis(lastTimeStamp);
         // Field 6 is DAY_OF_YEAR, and the year is not compared, so the same day number in
         // different years counts as the same day.
         if (current.get(6) != previous.get(6)) {
            // A new day has started: the stored counter is reset to zero in the background.
            final class ClearCountJob extends SuspendLambda
                    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
               /**
                * 0 before the write, 1 after its await.
                */
               public int label;

               @Override
               public final Object invokeSuspend(Object result) {
                  CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                  switch (this.label) {
                     case 0:
                        LazyFactory.throwOnFailure(result);
                        Single single = CacheStore.INSTANCE.getDefault().putInt(SessionTracker.INSTANCE.getAppVersion(), 0);
                        this.label = 1;
                        if (LazyFactory.await(single, this) == suspended) {
                           return suspended;
                        }
                        break;
                     case 1:
                        LazyFactory.throwOnFailure(result);
                        break;
                     default:
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 146));
                  }

                  // Runs only after the write has finished, whether its await returned at once or
                  // resumed later.
                  LogManager.INSTANCE.getAnalytics().log(AppStrings.INSTANCE.getResetMessage());
                  return Unit.INSTANCE;
               }

               public ClearCountJob(Continuation<? super ClearCountJob> completion) {
                  super(2, (Continuation) completion);
               }

               @Override
               public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                  return (Continuation<Unit>) (Continuation) new ClearCountJob((Continuation) completion);
               }

               @Override
               public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                  return ((ClearCountJob) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
               }
            }
            // Not awaited: true is returned before the reset has been stored.
            LazyFactory.launch(GlobalScope.INSTANCE, null, null, new ClearCountJob(null), 3, null);
            return true;
         } else {
            LogManager.INSTANCE.getAnalytics().log(AppStrings.INSTANCE.getPrefix() + ' ' + count + StringDecoder.decode(new byte[]{}, 245) + trialLength);
            return false;
         }
      }
   }

   public final Single<Long> observeUsageTime() {
      // Cold source: SettingsStore is read on each subscription, not when this method is called.
      Single single = Single.create(SessionTracker::emitCount);
      return single;
   }

   public final void setActive(boolean enabled) {
      active = enabled;
   }

   public final Observable<Boolean> observeLimitReached() {
      RemoteConfig2 settings = RemoteConfig.INSTANCE.getConfig();
      AppSettings extra;
      if (settings == null) {
         extra = null;
      } else {
         extra = settings.getExtraConfig();
      }

      // Falls back to 50 when the remote config or its extra section is absent.
      int limit = extra == null ? 50 : extra.lotteStyleCtr();
      Observable observable = CacheStore.INSTANCE.getDefault()
              .getRecord(appVersion)
              .defaultIfEmpty(new DownloadTask("", null, 0, 0L, 0L, 0L, 62, null))
              .map(record -> evaluateLimit(limit, record))
              .toObservable()
              .onErrorReturnItem(Boolean.FALSE);
      return observable;
   }

   public final void addListener(SessionTracker.SessionListener listener) {
      // A listener that is already registered is not added again.
      listeners.addIfAbsent(listener);
   }

   public final List<SessionListener> getListeners() {
      return listeners;
   }

   public final void resetStartTime(boolean clear) {
      // Writes the value that observeSessionId later reads back through emitSessionId; clear
      // stores 0 rather than the current time.
      long time = clear ? 0L : System.currentTimeMillis();
      SettingsStore.getInstance().setCacheSize(time);
   }

   public final Single<Long> observeSessionId() {
      Single single = Single.create(SessionTracker::emitSessionId);
      return single;
   }

   public final Single<Boolean> observeDisabled() {
      Single single = Single.just(false);
      return single;
   }

   public final void resetTimestamp(boolean clear) {
      long time = clear ? 0L : System.currentTimeMillis();
      SettingsStore.getInstance().setLastOpenTime(time);
   }

   public final Observable<AppSettings> observeUser() {
      RemoteConfig2 settings = RemoteConfig.INSTANCE.getConfig();
      AppSettings extra;
      if (settings != null) {
         extra = settings.getExtraConfig();
      } else {
         extra = null;
      }

      if (extra == null) {
         // A missing config becomes an error signal rather than an empty stream.
         Observable<AppSettings> observable = Observable.error(new NullPointerException(AppStrings.INSTANCE.getNullMessage()));
         return observable;
      } else {
         Observable observable = Observable.just(extra);
         return observable;
      }
   }

   public final boolean isEnabled() {
      RemoteConfig2 settings = RemoteConfig.INSTANCE.getConfig();
      AppSettings extra;
      if (settings == null) {
         extra = null;
      } else {
         extra = settings.getExtraConfig();
      }

      // Missing config reads as disabled.
      return extra == null ? false : extra.isRemoteEnabled();
   }

   public final String getAppVersion() {
      return appVersion;
   }

   public final void scheduleReset(boolean immediate) {
      // Runs in GlobalScope, so it is not cancelled with any caller and this method returns before
      // the counter is written.
      LazyFactory.launch(GlobalScope.INSTANCE, null, null, new SessionTracker$ResetSessionJob(immediate, null), 3, null);
   }

   public final void setTestMode(boolean enabled) {
      testMode = enabled;
   }

   public final void removeListener(SessionTracker.SessionListener listener) {
      listeners.remove(listener);
   }

   public final Observable<Boolean> observeTrialExpired() {
      RemoteConfig2 settings = RemoteConfig.INSTANCE.getConfig();
      AppSettings extra;
      if (settings == null) {
         extra = null;
      } else {
         extra = settings.getExtraConfig();
      }

      long limit;
      if (extra == null) {
         limit = -1L;
      } else {
         limit = extra.getTrialLength();
      }

      // A missing config gives -1, so both a missing config and a non-positive trialLength skip
      // the timestamp check and report expired.
      if (limit > 0L) {
         long trialLength = limit;
         Observable observable = DeviceIdentityManager.instance.getLastTimestamp()
                 .map(lastOpen -> checkElapsed(trialLength, lastOpen))
                 .onErrorReturnItem(Boolean.TRUE)
                 .toObservable();
         return observable;
      }

      LogManager.INSTANCE.getAnalytics().logEvent(AppStrings.INSTANCE.getScheduleKey());
      Observable observable = Observable.just(true);
      return observable;
   }

   public final boolean isTestMode() {
      return testMode;
   }

   public final Single<Boolean> observeFirstRun() {
      Single single = Single.create(SessionTracker::emitVersionName);
      return single;
   }

   public final Single<Boolean> observeAllowed() {
      Single single = Single.just(true);
      return single;
   }

   public final Single<Boolean> observeHasLastUsed() {
      Single single = Single.create(SessionTracker::emitLastUsed);
      return single;
   }

   public final String getPackageName() {
      return packageName;
   }

   public final boolean isActive() {
      return active;
   }

   public final Callback getSessionStoreCallback() {
      return this.getSessionStore();
   }

   public final boolean checkTrial() {
      RemoteConfig2 settings = RemoteConfig.INSTANCE.getConfig();
      AppSettings extra;
      if (settings == null) {
         extra = null;
      } else {
         extra = settings.getExtraConfig();
      }

      // Missing config reads as no active subscription.
      return extra == null ? false : extra.isSubscriptionActive();
   }

   public final boolean isSubscribed() {
      RemoteConfig2 settings = RemoteConfig.INSTANCE.getConfig();
      AppSettings extra;
      if (settings == null) {
         extra = null;
      } else {
         extra = settings.getExtraConfig();
      }

      long trialLength;
      if (extra == null) {
         trialLength = -1L;
      } else {
         trialLength = extra.getTrialLength();
      }

      if (trialLength > 0L) {
         // Same rule as checkElapsed, but computed synchronously from ListObserver's elapsed
         // millis; for example, 90000 ms against trialLength 60 gives 90 > 60, so true.
         long elapsed = Math.abs(ListObserver.lazyInstance.companion().getElapsedMillis()) / 1000L;
         LogManager.INSTANCE.getAnalytics().log(AppStrings.INSTANCE.getTag() + StringDecoder.decode(new byte[]{}, 237) + trialLength + StringCipher.decode(new byte[]{}, 20) + elapsed + "]");
         return elapsed > trialLength;
      } else {
         // Missing config or a non-positive trialLength returns true after logging the schedule
         // event.
         LogManager.INSTANCE.getAnalytics().logEvent(AppStrings.INSTANCE.getScheduleKey());
         return true;
      }
   }

   public final void bindContext(Context context) {
      // Nothing to bind.
   }

   static {
      // AppStrings is read once at class load, so later changes there do not reach packageName or
      // appVersion.
      AppStrings strings = AppStrings.INSTANCE;
      String name = strings.getPackageName();
      String version = strings.getAppVersion();
      packageName = name;
      active = true;
      appVersion = version;
   }

   /**
    * Registered through addListener and exposed by getListeners; nothing in this class calls
    * onAction.
    */
   public interface SessionListener {
      void onAction(Context context, Intent intent);
   }
}
