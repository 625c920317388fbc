/*
 * Gates throttled actions through one shared Throttle, which the static initializer wraps lazily
 * around Companion.INSTANCE, and through a remote-configured cooldown. isDailyLimitReached returns
 * the negation of the Throttle's daily quota answer, isLimitReached and recordHit delegate to it,
 * and checkAllowance compares the device's last timestamp with the configured cooldown seconds.
 * The suspending methods use hand-written continuation state machines: a call returns
 * COROUTINE_SUSPENDED or its result, and a resumed call re-enters the same method with its saved
 * state object. Static fields hold route-message texts read once at class load and a limit that is
 * never negative.
 */
package app.core.feature.limits.usage.quota.throttle;

import app.core.feature.network.offline.Throttle;
import app.client.domain.settings.KeyedStoreFactory;
import app.feature.recents.core.DeviceIdentityManager;
import app.core.module.remote.config.RemoteConfig;
import app.core.module.remote.config.RemoteConfig2;
import com.app.ads.config.remote.model.AppSettings;
import app.data.kv.core.logging.tags.Logger.TagLogger;
import app.platform.shared.text.messages.RouteMessages;
import app.util.text.codec.impl.TextDecoder;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import com.strings.codec.StringDecoder;

import io.reactivex.rxjava3.core.Single;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListObserver {
    /**
     * Static, so every caller shares one value.
     */
    private static int limit;
    /**
     * The constructor is private, so this is the only instance, and Companion reaches the logger
     * through it.
     */
    public static final ListObserver client = new ListObserver();
    private static final String companion;
    private static final String key;
    private static final String stateKey;
    private static final String cookieKey;
    /**
     * Filled in the static block and read only through getThrottle.
     */
    private static final Lazy throttleLazy;

    private final Throttle getThrottle() {
        return (Throttle) throttleLazy.getValue();
    }

    private ListObserver() {
    }

    // True when the given timestamp lies more than intervalSec seconds away from now
    private static final Boolean isCooldownElapsed(long intervalSec, Long value) {
        long currentTimeMillis = System.currentTimeMillis();
        // The difference is taken as an absolute value, so a future timestamp counts like a past
        // one. For example, now 10,000,000 ms and value 9,940,000 ms give 60 s. With intervalSec
        // 60 that is not elapsed, because the test is strict.
        long abs = Math.abs(currentTimeMillis - value.longValue()) / 1000;
        boolean elapsed = abs > intervalSec;
        if (!elapsed) {
            ListObserver listObserver = client;
            // Logs the interval and the seconds measured while the cooldown still runs; nothing is
            // logged once it has elapsed.
            listObserver.getLogger().warnMessage(RouteMessages.paramsByKey.cooldownPendingText() + StringDecoder.decode(new byte[]{}, 128) + intervalSec + TextDecoder.decode(new byte[]{}, 171) + abs + "]");
        }
        return elapsed;
    }

    public final int getLimit() {
        return limit;
    }

    public final void setLimit(int value) {
        // Negative input is clamped, so -5 stores 0 while 7 stores 7.
        limit = value >= 0 ? value : 0;
    }

    static {
        RouteMessages routeMessages = RouteMessages.paramsByKey;
        companion = routeMessages.companionText();
        key = routeMessages.keyText();
        stateKey = routeMessages.stateKeyText();
        cookieKey = routeMessages.cookieKeyText();
        // This relies on client being assigned first, which holds because its initializer comes
        // before this block in declaration order.
        throttleLazy = LazyFactory.createLazy(Companion.INSTANCE);
    }

    public final String getCompanion() {
        return companion;
    }

    public final String getKey() {
        return key;
    }

    public final String getStateKey() {
        return stateKey;
    }

    public final String getCookieKey() {
        return cookieKey;
    }

    public final TagLogger getLogger() {
        // Asks the factory on each call; this class keeps no logger of its own.
        return KeyedStoreFactory.instance.createStore();
    }

    public final Object isDailyLimitReached(Continuation<? super Boolean> continuation) {
        // Holds the state of one suspended call: result receives the value delivered on resume,
        // and label records the step reached.
        final class StaleCheckContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public StaleCheckContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit marks this object as resuming, so the reuse block keeps it
                // instead of wrapping it in a new one.
                this.label |= Integer.MIN_VALUE;
                return ListObserver.this.isDailyLimitReached(this);
            }
        }
        StaleCheckContinuation staleCheckContinuation;
        reuse: {
            // A resumed call passes its own continuation back in; reuse it with the resume flag cleared
            if (continuation instanceof StaleCheckContinuation) {
                staleCheckContinuation = (StaleCheckContinuation) continuation;
                int flags = staleCheckContinuation.label;
                if ((flags & Integer.MIN_VALUE) != 0) {
                    // Subtracting MIN_VALUE clears only the sign bit, so 1 with the bit set
                    // becomes 1 again.
                    staleCheckContinuation.label = flags - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            staleCheckContinuation = new StaleCheckContinuation(continuation);
        }
        Object obj = staleCheckContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = staleCheckContinuation.label;
        // Label 0 is the first entry. The label is set to 1 before calling, so a suspended call
        // resumes in the final branch.
        if (label == 0) {
            LazyFactory.throwOnFailure(obj);
            Throttle throttle = getThrottle();
            staleCheckContinuation.label = 1;
            obj = throttle.checkDailyQuota(staleCheckContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (label != 1) {
            // Any label other than 0 or 1 is an invalid state.
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 138));
        } else {
            // On resume, a failure delivered as result is rethrown here; otherwise obj already
            // holds the quota answer.
            LazyFactory.throwOnFailure(obj);
        }
        // A true from checkDailyQuota becomes false here, and the reverse.
        return !(Boolean) obj;
    }

    public final Object isLimitReached(Continuation<? super Boolean> continuation) {
        // Passes false as the first argument and returns the Throttle's result or suspension
        // marker unchanged.
        return getThrottle().checkLimit(false, continuation);
    }

    public final Object checkAllowance(Continuation<? super Boolean> continuation) {
        final class ExpiryCheckContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public ExpiryCheckContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                return ListObserver.this.checkAllowance(this);
            }
        }
        ExpiryCheckContinuation expiryCheckContinuation;
        reuse: {
            // A resumed call passes its own continuation back in; reuse it with the resume flag cleared
            if (continuation instanceof ExpiryCheckContinuation) {
                expiryCheckContinuation = (ExpiryCheckContinuation) continuation;
                int flags = expiryCheckContinuation.label;
                if ((flags & Integer.MIN_VALUE) != 0) {
                    expiryCheckContinuation.label = flags - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            expiryCheckContinuation = new ExpiryCheckContinuation(continuation);
        }
        Object obj = expiryCheckContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = expiryCheckContinuation.label;
        if (label == 0) {
            LazyFactory.throwOnFailure(obj);
            // A missing config or extra config leaves interval at -1, which takes the disabled
            // path below.
            RemoteConfig2 currentConfig = RemoteConfig.instance.getConfig();
            AppSettings extraConfig = currentConfig == null ? null : currentConfig.getExtraConfig();
            long interval = extraConfig == null ? -1L : LazyFactory.toLongValue(extraConfig.getCooldownSeconds());
            // No positive interval configured: always allowed
            if (interval <= 0) {
                getLogger().warnMessage(RouteMessages.paramsByKey.cooldownDisabledText());
                return LazyFactory.boxBoolean(true);
            }
            // A final copy is needed because the lambda below captures it.
            final long intervalSec = interval;
            // Any error in the timestamp Single becomes true, so a failed lookup allows the
            // action.
            Single single = DeviceIdentityManager.instance.getLastTimestamp()
                    .map(value -> isCooldownElapsed(intervalSec, value))
                    .onErrorReturnItem(LazyFactory.boxBoolean(true));
            // Step 1 is recorded before awaiting, so a resume lands in the final branch with the
            // Single's Boolean in result.
            expiryCheckContinuation.label = 1;
            obj = LazyFactory.await(single, expiryCheckContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (label != 1) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 215));
        } else {
            LazyFactory.throwOnFailure(obj);
        }
        // Returns the Boolean from the Single as is, whether it arrived directly or after a
        // resume.
        return obj;
    }

    public final Object recordHit(boolean flag, Continuation<? super Unit> continuation) {
        Object recordHit = getThrottle().recordHit(flag, continuation);
        // The Throttle's own result is replaced by Unit, except for the suspension marker, which
        // is passed on so the caller suspends.
        return recordHit == CoroutineSingletons.COROUTINE_SUSPENDED ? recordHit : Unit.INSTANCE;
    }
}
