/*
 * Gates a caller's continuation until a login session has a user id and AdLoadManager holds a
 * response, or until a delay runs out. requireLogin stores the callback and tries the check at
 * once. If that fails, it starts a login, a load and a delayed RequireLoginTask, and each of these
 * re-runs the check. The first check that passes records the time in SettingsStore, hands the
 * callback TRUE and cancels the task. The pending callback and job are the state these paths
 * share, and each success clears both.
 */
package app.main.core.login;

import app.feature.recents.core.DeviceIdentityManager;
import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.IL1LLLii.ILllllliILi.ILlI1I1Ill1IL.AdLoadManager;
import app.client.core.feature.session.SessionController;
import app.main.account.common.LoginResult;
import core.remote.sync.model.ValueConsumer;
import app.main.account.session.agent.SplashAgent;
import com.app.core.util.Logger;
import app.main.core.settings.SettingsStore;
import app.platform.base.config.activity.flags.ActIds;
import app.lifecycle.AppHolder;
import app.ui.support.adapter.common.helper.KotlinSupport;
import app.runtime.builders.codec.StringAppender;
import app.util.text.codec.impl.TextDecoder;

import androidx.fragment.app.FragmentActivity;

import com.strings.codec.StringDecoder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import androidx.lifecycle.LifecycleOwnerKt;
import sdk.client.library.core.network.model.ApiResponse;

public final class AuthGuard {
   @org.jetbrains.annotations.NotNull
   private static final Lazy<AuthGuard> instanceHolder$delegate = KotlinSupport.lazy(AuthGuardFactory.INSTANCE);
   @org.jetbrains.annotations.NotNull
   private static final java.lang.String cachedKey = StringDecoder.decode(new byte[]{},195);
   @org.jetbrains.annotations.Nullable
   private ValueConsumer<java.lang.Boolean> pendingCallback;
   @org.jetbrains.annotations.Nullable
   private Job pendingJob;
   @org.jetbrains.annotations.NotNull
   public static final AuthGuard.Companion Companion = new AuthGuard.Companion(null);

   private AuthGuard() {
   }

   /**
    * Both must be present: a null user id is tested first, so with both missing only the first
    * case is logged.
    */
   private final boolean isSessionReady() {
      if (SplashAgent.Companion.getInstance().getSession().getUserId() == null) {
         Logger.INSTANCE.logVerbose(StringDecoder.decode(new byte[]{},113), TextDecoder.decode(new byte[]{},114));
         return false;
      } else if (AdLoadManager.getInstance().getLatestResponse() == null) {
         Logger.INSTANCE.logVerbose(StringDecoder.decode(new byte[]{},141), TextDecoder.decode(new byte[]{},198));
         return false;
      } else {
         return true;
      }
   }

   private final boolean performCheckInternal(java.lang.String source, boolean forceExecute) {
      java.lang.String logTag = TextDecoder.decode(new byte[]{},109);
      StringBuilder message = new StringBuilder();
      StringAppender.appendDecoded(new byte[]{},232, message, source);
      Logger.INSTANCE.logVerbose(logTag, message.append(TextDecoder.decode(new byte[]{},233)).append(forceExecute).toString());
      // A failed, unforced check returns without changing any state, so the callback and job stay
      // pending for a later attempt.
      if (!forceExecute && !this.isSessionReady()) {
         return false;
      } else {
         Logger.INSTANCE.logVerbose(StringDecoder.decode(new byte[]{},7), TextDecoder.decode(new byte[]{},192));
         // This stored time feeds getRetryDelay, so after any passing check later waits use the
         // shorter 3000 ms.
         SettingsStore.Companion.getInstance().setLastUpdateTime(System.currentTimeMillis());
         ValueConsumer<java.lang.Boolean> callback = this.pendingCallback;
         if (callback != null) {
            callback.accept(java.lang.Boolean.TRUE);
         }

         // Clearing after the call means later passing checks still update the time but never
         // reach the old callback again.
         this.pendingCallback = null;
         Job job = this.pendingJob;
         if (job != null) {
            KotlinSupport.cancelJob(job, null, 1, null);
         }

         this.pendingJob = null;
         return true;
      }
   }

   /**
    * Bit 2 of mask replaces forceExecute with false; every caller here passes 2, so these checks
    * never force. The marker argument is ignored.
    */
   public static boolean performCheckWithDefaults(AuthGuard guard, java.lang.String source, boolean forceExecute, int mask, java.lang.Object marker) {
      if ((mask & 2) != 0) {
         forceExecute = false;
      }

      return guard.performCheckInternal(source, forceExecute);
   }

   @org.jetbrains.annotations.NotNull
   public static final Lazy getInstanceHolder() {
      return instanceHolder$delegate;
   }

   public final long getRetryDelay() {
      // 0 ms when the ActIds flag is off for the application; otherwise 7000 ms while the stored
      // time is below 1000 (for example 0), else 3000 ms.
      return !ActIds.INSTANCE.isActEnable(AppHolder.INSTANCE.getApplication()) ? 0L : (SettingsStore.Companion.getInstance().getLastUpdateTime() < 1000L ? 7000L : 3000L);
   }

   public final void requireLogin(@org.jetbrains.annotations.NotNull FragmentActivity activity, @org.jetbrains.annotations.NotNull ValueConsumer<java.lang.Boolean> callback) {
      // Stored before the check, so a check that passes at once invokes this callback
      // synchronously inside this call.
      this.pendingCallback = callback;
      SessionController.INSTANCE.reset();
      if (!performCheckWithDefaults(this, StringDecoder.decode(new byte[]{},147), false, 2, null)) {
         // The login result and the load result below each re-run the unforced check, and
         // whichever arrives last with both values present completes it.
         SplashAgent.Companion.getInstance().getSession().login(activity, result -> onLoginResult$lambda$1(this, result));
         AdLoadManager.getInstance().getLoader().load(activity, result -> onNetworkResult$lambda$0(this, result));
         // The task runs in the activity's lifecycle scope, so it is cancelled if the activity is
         // destroyed before the delay ends.
         this.pendingJob = KotlinSupport.launchJob(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new AuthGuard.RequireLoginTask(this, null), 3, null);
         TextDecoder.decode(new byte[]{},93);
         DeviceIdentityManager identityManager = DeviceIdentityManager.INSTANCE;
         DeviceIdentityManager.init();
      }
   }

   public AuthGuard(DefaultConstructorMarker marker) {
      this();
   }

   public static final boolean performCheck(AuthGuard guard, java.lang.String source, boolean forceExecute) {
      return guard.performCheckInternal(source, forceExecute);
   }

   private static final void onNetworkResult$lambda$0(AuthGuard guard, ApiResponse result) {
      if (result != null) {
         performCheckWithDefaults(guard, TextDecoder.decode(new byte[]{},72), false, 2, null);
      }

   }

   private static final void onLoginResult$lambda$1(AuthGuard guard, LoginResult result) {
      if (result != null) {
         performCheckWithDefaults(guard, StringDecoder.decode(new byte[]{},187), false, 2, null);
      }

   }

   /**
    * Exposes the lazily built AuthGuard; resolveInstance reads the shared holder's value on each
    * call.
    */
   public static final class Companion {
      public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), TextDecoder.decode(new byte[]{},141), StringDecoder.decode(new byte[]{},51))};

      private final AuthGuard resolveInstance() {
         Lazy holder = AuthGuard.getInstanceHolder();
         return (AuthGuard)holder.getValue();
      }

      @org.jetbrains.annotations.NotNull
      public final AuthGuard getInstance() {
         return this.resolveInstance();
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   // Waits for the retry delay, then runs the check with forceExecute set.
   static final class RequireLoginTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
      /**
       * 0 before the delay, 1 after resuming from it; any other value throws.
       */
      public int label;
      final AuthGuard guard;

      RequireLoginTask(AuthGuard guard, Continuation<? super RequireLoginTask> completion) {
         super(2, (Continuation) completion);
         this.guard = guard;
      }

      @org.jetbrains.annotations.Nullable
      public final Object invokeSuspend(@org.jetbrains.annotations.NotNull Object result) {
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         switch(this.label) {
         case 0:
            KotlinSupport.throwOnFailure(result);
            long delayMillis = this.guard.getRetryDelay();
            Logger.INSTANCE.logVerbose(StringDecoder.decode(new byte[]{},233), TextDecoder.decode(new byte[]{},1) + delayMillis);
            this.label = 1;
            // When delay suspends, the same object is resumed later with label 1, and case 1 falls
            // through to the forced check.
            if (KotlinSupport.delay(delayMillis, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            KotlinSupport.throwOnFailure(result);
            break;
         default:
            throw new IllegalStateException(TextDecoder.decode(new byte[]{},100));
         }

         // Forcing skips isSessionReady, so the callback still gets TRUE even when neither the
         // session nor the response is present.
         AuthGuard.performCheck(this.guard, TextDecoder.decode(new byte[]{},63), true);
         return Unit.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull
      public final Continuation<Unit> create(@org.jetbrains.annotations.Nullable Object value, @org.jetbrains.annotations.NotNull Continuation<?> completion) {
         // Each launch gets a fresh task starting at label 0, bound to the same guard.
         return (Continuation)(new AuthGuard.RequireLoginTask(this.guard, (Continuation) completion));
      }

      @org.jetbrains.annotations.Nullable
      public final Object invoke(@org.jetbrains.annotations.NotNull CoroutineScope scope, @org.jetbrains.annotations.Nullable Continuation<? super Unit> completion) {
         return ((RequireLoginTask)(Continuation)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
      }
   }
}
