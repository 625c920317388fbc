/*
 * Runs one ad-loading request per show call and finishes it when either the ad loader replies or a
 * timeout coroutine fires, whichever comes first. show stores the caller's callback and the timer
 * job in shared fields. completeRequestInternal logs, records the current time in settings, fires
 * the callback, cancels the timer and clears both fields, so a later completion finds nothing to
 * notify and the callback reaches the caller at most once per request. A single lazily built
 * instance is reached through Holder.getInstance.
 */
package app.main.core.startup;

import app.text.codec.bytes.impl.ByteStringDecoder;
import app.util.text.codec.impl.TextDecoder;
import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.IL1LLLii.ILllllliILi.ILlI1I1Ill1IL.AdLoadManager;
import sdk.client.library.core.network.model.ApiResponse;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import com.app.core.util.Logger;
import app.main.core.settings.SettingsStore;
import core.remote.sync.model.ValueConsumer;
import app.lifecycle.AppHolder;
import app.pkginfo.FlagStore;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.strings.codec.StringDecoder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

public final class AppComponentHolder {
    public static final Holder Companion = new Holder(null);

    /**
     * Callback of the request in flight, or null when none is pending; it is cleared right after
     * it fires.
     */
    private ValueConsumer<Boolean> pendingCallback;

    /**
     * Timer coroutine for the current request; whichever completion runs first cancels it.
     */
    private Job pendingJob;
    /**
     * Built on the first getValue by Factory, which goes through the marker constructor.
     */
    private static final Lazy<AppComponentHolder> lazyInstance = LazyFactory.lazy(Factory.INSTANCE);
    private static final String KEY = StringDecoder.decode(new byte[]{}, 6);

    private AppComponentHolder() {
    }

    public AppComponentHolder(DefaultConstructorMarker constructorMarker) {
        this();
    }

    /**
     * Companion-style accessor; kProperties keeps one reflective property reference created once
     * in the static block.
     */
    public static final class Holder {
        public static final KProperty<Object>[] kProperties;

        static {
            KProperty[] properties = new KProperty[1];
            PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Holder.class), TextDecoder.decode(new byte[]{}, 5), TextDecoder.decode(new byte[]{}, 90));
            properties[0] = property;
            kProperties = properties;
        }

        private Holder() {
        }

        private final AppComponentHolder resolveInstance() {
            return (AppComponentHolder)AppComponentHolder.getInstance().getValue();
        }

        public final AppComponentHolder getInstance() {
            return resolveInstance();
        }

        public Holder(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Timeout is 5000 ms when the app flag is enabled, otherwise 0, in which case the timer
     * completes the request without waiting.
     */
    public final long getDelayMillis() {
        return !FlagStore.isEnabled(AppHolder.instance.getApplication()) ? 0 : 5000;
    }

    /**
     * A second call before completion overwrites the stored callback and job, so the earlier
     * callback is dropped while its timer still runs and later completes whatever request is then
     * pending.
     */
    public final void show(FragmentActivity activity, final ValueConsumer<Boolean> callback) {
        pendingCallback = callback;
        AppComponentHolder holder = this;
        // The loader's result is not inspected; any reply completes the request with success
        // false.
        AdLoadManager.getCompanion().getInstance().loadAd(activity, result -> handleResult(holder, result));

        // Completes the pending request once the delay has elapsed.
        final class ShowContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                // Label 0 is the first entry: log the delay, then suspend in delay; label 1 is the
                // resume after that suspension; any other label throws.
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i == 1) {
                        LazyFactory.throwOnFailure(result);
                    } else {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 116));
                    }
                } else {
                    LazyFactory.throwOnFailure(result);
                    long delayMs = AppComponentHolder.this.getDelayMillis();
                    Logger.instance.logVerbose(TextDecoder.decode(new byte[]{}, 89), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 43), new Long(delayMs)));
                    // The label is set before delay so that resumption after suspension takes the
                    // label 1 branch straight to completion.
                    this.label = 1;
                    if (LazyFactory.delay(delayMs, this) == suspended) {
                        return suspended;
                    }
                }
                // Reached either directly when delay did not suspend or after resumption, and
                // completes the request with success true.
                AppComponentHolder.completeRequest(AppComponentHolder.this, StringDecoder.decode(new byte[]{}, 206), true);
                return Unit.INSTANCE;
            }

            public ShowContinuation(Continuation<? super ShowContinuation> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new ShowContinuation((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope p1, Continuation<? super Unit> $completion) {
                return ((ShowContinuation) (Object) create(p1, $completion)).invokeSuspend(Unit.INSTANCE);
            }
        }

        // The timer runs in the activity's lifecycle scope and its job is kept so an earlier
        // completion can cancel it.
        pendingJob = LazyFactory.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new ShowContinuation((Continuation)null), 3, null);
    }

    /**
     * Static entry the timer coroutine uses to reach the private completion method.
     */
    public static final boolean completeRequest(AppComponentHolder holder, String reason, boolean success) {
        return holder.completeRequestInternal(reason, success);
    }

    /**
     * Always returns true, and the callback always receives true; the success flag only appears in
     * the log line.
     */
    private final boolean completeRequestInternal(String reason, boolean success) {
        StringBuilder builder = new StringBuilder();
        ByteStringDecoder.appendDecoded(new byte[]{}, 101, builder, reason);
        Logger.instance.logVerbose(StringDecoder.decode(new byte[]{}, 32), builder.append(TextDecoder.decode(new byte[]{}, 2)).append(success).toString());
        // The timestamp is written on every call, including one arriving after the request was
        // already completed.
        SettingsStore.InstanceHolder.getInstance().setLastUpdateTime(System.currentTimeMillis());
        ValueConsumer<Boolean> consumer = pendingCallback;
        if (consumer != null) {
            consumer.accept(true);
        }
        pendingCallback = null;
        Job job = pendingJob;
        if (job != null) {
            // When called from the timer coroutine this cancels its own job, which has nothing
            // left to run after this method returns.
            LazyFactory.cancel(job, null, 1, null);
        }
        pendingJob = null;
        return true;
    }

    private static final void handleResult(AppComponentHolder holder, ApiResponse result) {
        AppComponentHolder.completeRequestWithDefaults(holder, StringDecoder.decode(new byte[]{}, 83), false, 2, null);
    }

    /**
     * Bit 2 of mask selects the default success value false; handleResult passes mask 2 with
     * false, so success ends up false either way.
     */
    public static boolean completeRequestWithDefaults(AppComponentHolder appComponentHolder, String reason, boolean success, int mask, Object marker) {
        if ((mask & 2) != 0) {
            success = false;
        }
        return appComponentHolder.completeRequestInternal(reason, success);
    }

    public static final Lazy<AppComponentHolder> getInstance() {
        return lazyInstance;
    }
}
