/*
 * An activity that loads a splash ad and ends itself. After onCreate it waits until its lifecycle
 * is at least RESUMED, pauses 500 ms, then reads an ad id and JSON launch parameters from its
 * intent and hands them to SplashAdLoader. A 5000 ms timer job is started first and finishes the
 * activity unless an ordinal-3 loader event cancels it. Ordinal 6 or 7 events and onMessage also
 * finish it, and onCleanup sends a report unless an ordinal-6 event set finishedFlag. Reports are
 * named from the launch parameters, with fallbacks when they are missing.
 */
package app.feature.page.splash.outer.ks.screen;

import app.base.ui.page.core.activity.BaseActivity;
import app.base.ui.page.util.log.LogUtils;
import app.feature.ads.loader.SplashAdLoader;
import app.feature.ads.model.config.AdLaunchParams;
import app.feature.common.agent.outapp.OutAppAgent;
import app.feature.common.stats.EventReporter;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.platform.screen.ExternalScreen;
import app.sdk.ad.load.callback.event.AdEvent;
import app.sdk.base.log.SdkLogger;
import app.sdk.base.util.check.IdValidator;
import com.strings.codec.StringDecoder;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;
import com.app.SplashAd;
import com.qq.e.base.IOutApp;
import app.util.text.codec.impl.TextDecoder;

import androidx.lifecycle.PausingDispatcherKt;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Activity that loads and shows a splash ad, then finishes.
 */
public class KsSplashAgent extends BaseActivity
        implements OutAppAgent.Callback, ExternalScreen, IOutApp {

    /**
     * Holds no state; Factory only exposes constructors.
     */
    public static final Factory Companion = new Factory(null);
    private static final String DECODED_TEXT = StringDecoder.decode(new byte[]{}, 102);

    /**
     * Set only by the ordinal-6 loader event; onCleanup reads it to decide whether to send its
     * report.
     */
    private boolean finishedFlag;
    /**
     * Timer job from delayStart; it is null before the timer starts and again after
     * cancelPendingJob.
     */
    private Job pendingJob;
    /**
     * Filled in by startAdFlow; every reader falls back to a default name when it is null.
     */
    private AdLaunchParams launchParams;
    /**
     * Lazily built OutAppAgent with this activity as its callback; the provider runs on the first
     * agent() call.
     */
    private final Lazy lazyComponent;
    /**
     * Starts true; setActive(false) from the ordinal-4 event is the only change made in this
     * class.
     */
    private final AtomicBoolean activeFlag;

    public KsSplashAgent() {
        final class AgentProvider extends Lambda<OutAppAgent> implements Function0<OutAppAgent> {
            @Override
            public final OutAppAgent invoke() {
                return new OutAppAgent(StringDecoder.decode(new byte[]{}, 114), KsSplashAgent.this);
            }

            public AgentProvider() {
                super(0);
            }
        }
        lazyComponent = LazyFactory.lazy(new AgentProvider());
        activeFlag = new AtomicBoolean(true);
    }

    private final OutAppAgent agent() {
        return (OutAppAgent) lazyComponent.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The lazy agent is created here, at first use, and attached to this activity.
        agent().attach(this);

        String stringExtra = getIntent().getStringExtra(TextDecoder.decode(new byte[]{}, 52));
        // The report is sent only when the extra is present and non-empty.
        if (stringExtra != null && stringExtra.length() != 0) {
            EventReporter.sendCodeOne(
                    TextDecoder.decode(new byte[]{}, 184),
                    LazyFactory.mapOf(new Pair<>(StringDecoder.decode(new byte[]{}, 127), TextDecoder.decode(new byte[]{}, 0))));
        }

        // Waits until the activity is resumed before starting the delayed ad flow.
        final class StartOnResume extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = label;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 170));
                    }
                    LazyFactory.throwOnFailure(obj);
                } else {
                    LazyFactory.throwOnFailure(obj);
                    KsSplashAgent activity = KsSplashAgent.this;
                    DelayedStartCoroutine block = new DelayedStartCoroutine(activity, null);
                    label = 1;
                    Lifecycle lifecycle = activity.getLifecycle();
                    Lifecycle.State state = Lifecycle.State.RESUMED;
                    // whenStateAtLeast runs the DelayedStartCoroutine only while the lifecycle is
                    // at least RESUMED, so the ad flow cannot begin while the activity is paused.
                    if (PausingDispatcherKt.whenStateAtLeast(lifecycle, state,
                            block, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }

            public StartOnResume(Continuation<? super StartOnResume> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new StartOnResume((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((StartOnResume) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }

        // The resume-gated block is launched in the activity's scope; onCreate returns without
        // waiting for it.
        LazyFactory.launch(
                getScope(),
                null,
                null,
                new StartOnResume(null),
                3, null
        );
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    private final void startAdFlow() {
        // The timer starts before any parsing, so the activity is finished within 5000 ms unless
        // an ordinal-3 event cancels the job.
        delayStart(5000L);
        try {
            SdkLogger.INSTANCE.logVerbose(TextDecoder.decode(new byte[]{-58, -87, -39, -73, -38, -73, -51, 9, 94, 115, 34, -49, -18, -46, -39, 58, -61}, 60), TextDecoder.decode(new byte[]{}, 31));
            String stringExtra = getIntent().getStringExtra(TextDecoder.decode(new byte[]{}, 151));
            this.launchParams = new Gson().fromJson(getIntent().getStringExtra(TextDecoder.decode(new byte[]{}, 105)), AdLaunchParams.class);
            // A missing, empty or invalid id ends the activity without loading anything; the
            // parsed parameters are kept all the same.
            if (stringExtra == null || stringExtra.length() == 0) {
                finish();
                return;
            }
            if (!IdValidator.INSTANCE.isValid(stringExtra)) {
                finish();
                return;
            }
            SplashAdLoader loader = SplashAdLoader.INSTANCE;
            SplashAd.Options options = new SplashAd.Options(stringExtra, false, false, null, null, 0, 62, null);
            AdLaunchParams params = this.launchParams;
            options.setTitle(params != null ? params.getLabel() : null);
            AdLaunchParams params2 = this.launchParams;
            options.setSubtitle(params2 != null ? params2.getDisplayName() : null);
            AdLaunchParams params3 = this.launchParams;
            String baseUrl;
            // The base URL becomes an empty string when either the parameters or their base URL is
            // null.
            if (params3 == null || (baseUrl = params3.getBaseUrl()) == null) {
                baseUrl = "";
            }
            // Every event the loader emits is routed to handleResult with this activity.
            loader.load(this, options, false, baseUrl, result -> handleResult(this, result));
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Public static entry used by DelayedStartCoroutine to begin the flow.
     */
    public static final void runStart(KsSplashAgent agent) {
        agent.startAdFlow();
    }

    // Finishes the activity if the ad flow has not completed within the given time.
    private final void delayStart(long j) {
        SdkLogger.INSTANCE.logVerbose(StringDecoder.decode(new byte[]{}, 68), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 75), Long.valueOf(j)));
        // A zero or negative delay starts no timer, which leaves pendingJob as it was.
        if (j <= 0) {
            return;
        }
        // The timer runs on the main dispatcher, and its job is kept so cancelPendingJob and
        // onDestroy can stop it.
        pendingJob = LazyFactory.launch(getScope(), MainDispatcherLoader.dispatcher, null, new TimeoutFinishCoroutine(j, this, null), 2, null);
    }

    // Reacts to the loader's events by their ordinal.
    private static final void handleResult(KsSplashAgent agent, AdEvent result) {
        SdkLogger.INSTANCE.logVerbose(StringDecoder.decode(new byte[]{}, 22), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 144), result));
        // Cases are chosen by the event type's ordinal. Ordinal 3 reports and cancels the timer,
        // and ordinal 4 reports and marks the activity inactive. Ordinal 6 reports, sets
        // finishedFlag and finishes, while ordinal 7 only finishes. Ordinal 5 and all other values
        // do nothing.
        switch (result.getType().ordinal()) {
            case 3: {
                AdLaunchParams params = agent.launchParams;
                String name;
                // Null parameters and a null name fall back to separate defaults; the same pattern
                // repeats in the other cases and in onCleanup.
                if (params == null) {
                    name = StringDecoder.decode(new byte[]{}, 219);
                } else {
                    name = params.getName();
                    if (name == null) {
                        name = TextDecoder.decode(new byte[]{}, 5);
                    }
                }
                EventReporter.sendCodeOne(name, LazyFactory.mapOf(new Pair<>(TextDecoder.decode(new byte[]{}, 80), StringDecoder.decode(new byte[]{}, 250))));
                // After this the activity stays open until a later event, onMessage or another
                // finish call ends it.
                agent.cancelPendingJob();
                return;
            }
            case 4: {
                AdLaunchParams params = agent.launchParams;
                String name;
                if (params == null) {
                    name = StringDecoder.decode(new byte[]{}, 215);
                } else {
                    name = params.getName();
                    if (name == null) {
                        name = TextDecoder.decode(new byte[]{}, 178);
                    }
                }
                EventReporter.sendCodeOne(name, LazyFactory.mapOf(new Pair<>(StringDecoder.decode(new byte[]{}, 33), StringDecoder.decode(new byte[]{}, 73))));
                agent.setActive(false);
                return;
            }
            case 5:
            default:
                return;
            case 6: {
                // Set before finish, so that onCleanup later skips its report.
                agent.finishedFlag = true;
                AdLaunchParams params = agent.launchParams;
                String name;
                if (params == null) {
                    name = StringDecoder.decode(new byte[]{}, 251);
                } else {
                    name = params.getName();
                    if (name == null) {
                        name = StringDecoder.decode(new byte[]{}, 228);
                    }
                }
                EventReporter.sendCodeOne(name, LazyFactory.mapOf(new Pair<>(StringDecoder.decode(new byte[]{}, 118), StringDecoder.decode(new byte[]{}, 188))));
                agent.finish();
                return;
            }
            case 7:
                agent.finish();
                return;
        }
    }

    @Override
    public void onMessage(String str) {
        finish();
    }

    @Override
    public void setActive(boolean z) {
        this.activeFlag.set(z);
    }

    @Override
    public boolean isActive() {
        return this.activeFlag.get();
    }

    @Override
    public void onAgentStart() {
    }

    @Override
    public int getMaxRetries() {
        return 2;
    }

    @Override
    public void onAgentStop() {
    }

    private final void cancelPendingJob() {
        // The field is cleared after cancelling, so a second call does nothing.
        Job job = pendingJob;
        if (job != null) {
            LazyFactory.cancelJob(job, null, 1, null);
        }
        pendingJob = null;
    }

    @Override
    public void onDestroy() {
        LogUtils.trace(StringDecoder.decode(new byte[]{}, 61));
        super.onDestroy();
        // Cancelling here stops a timer that is still waiting from calling finish after
        // destruction.
        cancelPendingJob();
    }

    @Override
    public void onCleanup() {
        super.onCleanup();
        // The report is sent only when no ordinal-6 event arrived during this activity's life.
        if (!finishedFlag) {
            AdLaunchParams params = this.launchParams;
            String name;
            if (params == null) {
                name = TextDecoder.decode(new byte[]{}, 98);
            } else {
                name = params.getName();
                if (name == null) {
                    name = StringDecoder.decode(new byte[]{}, 204);
                }
            }
            EventReporter.sendCodeOne(name, LazyFactory.mapOf(new Pair<>(StringDecoder.decode(new byte[]{}, 125), StringDecoder.decode(new byte[]{}, 2))));
        }
    }

    /**
     * Builds a one-entry map whose value is the display name, with separate fallbacks for null
     * parameters and a null display name.
     */
    public final Map<String, String> buildParams(AdLaunchParams params) {
        Map<String, String> hashMap = new HashMap<>();
        String str = StringDecoder.decode(new byte[]{}, 109);
        String displayName;
        if (params == null) {
            displayName = StringDecoder.decode(new byte[]{}, 117);
        } else {
            displayName = params.getDisplayName();
            if (displayName == null) {
                displayName = TextDecoder.decode(new byte[]{}, 133);
            }
        }
        hashMap.put(str, displayName);
        return hashMap;
    }
}
