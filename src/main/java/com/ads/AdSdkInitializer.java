/*
 * Plugs the ad SDK into a staged app startup: initialize runs with the base context, configure at
 * application creation, and ads are set up later, when a session busy-state observer reports true.
 * When the must flag is false, initialize and configure return before doing anything. configure
 * registers the SDK's activity tracker, copies the session's enabled state into two flag stores as
 * 1 or 0, and subscribes initAfterConsent to the busy state. setupAds wires a request logger and
 * an event listener before passing a built SdkConfig to LifecycleBridge.initialize, and that
 * listener then mirrors host toggle events into FeatureSwitches.
 */
package com.ads;

import ad.manager.AdManager3;
import ad.sdk.bridge.AppHost;
import core.ads.sdk.host.bridge.ConsentState;
import core.ads.sdk.host.bridge.EventType;
import ad.sdk.bridge.LifecycleBridge;
import ad.sdk.bridge.SdkConfig;
import app.main.core.ActivityTracker;
import app.main.core.AppSession;
import app.core.base.diagnostics.logging.LogWriter;
import app.core.engine.message.queue.AdManager;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.tag.TagHolder;
import app.core.base.startup.plugins.InitPlugin;
import app.sdk.ads.core.ConfigManagerImpl;
import app.core.module.base.logging.RequestLogger;
import core.base.feature.ads.switches.FeatureSwitches;
import com.strings.codec.text.util.StringCodec;

import android.app.Application;
import android.content.Context;

import com.talnotro.DeviceInfoUtils;
import com.prefs.flags.FlagWriter;
import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

import static app.sdk.ads.core.ActivityTracker.getInstance;

public final class AdSdkInitializer implements InitPlugin {
    /**
     * Decoded once, when the class is loaded.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, 173);

    @Override
    public void initialize(Application app, Context baseContext, boolean must) {
        Preconditions.checkNotNullParameter(app, StringCodec.decode(new byte[]{}, 163));
        Preconditions.checkNotNullParameter(baseContext, StringCodec.decode(new byte[]{}, 41));
        // When the caller passes false, neither the config manager registration nor the
        // base-context attach below takes place.
        if (!must) {
            return;
        }
        // The config manager is registered before attachBaseContext, so it is already set when the
        // bridge receives the base context.
        AdManager.getInstance().setValue(new ConfigManagerImpl());
        LifecycleBridge.attachBaseContext(app, baseContext);
    }

    @Override
    public int getPriority() {
        // the default priority comes from no line of the code: the plainest value, 0 (after the other plugins)
        return 0;
    }

    @Override
    public void configure(Application app, boolean must) {
        Preconditions.checkNotNullParameter(app, StringDecoder.decode(new byte[]{}, 244));
        // Same gate as in initialize: with false, no tracker, flag or observer is registered.
        if (!must) {
            return;
        }
        // This runs first so that the isInitialized check below sees the result of this call.
        LifecycleBridge.initOnApplicationCreate(app);

        // The statically imported getInstance returns the ad SDK's ActivityTracker, which is added
        // as a callback of the app's own tracker.
        ActivityTracker.Companion.getInstance().getCallbacks().add(getInstance()); // the ad SDK's activity tracker

        // Pass the enabled flag to both writers once the bridge is initialized.
        if (LifecycleBridge.isInitialized()) {
            // The boolean is stored as an int, true giving 1 and false giving 0, and the same
            // value goes to both writers.
            boolean enabled = AppSession.INSTANCE.getCurrentState().isEnabled();
            int flag = enabled ? 1 : 0;
            FlagWriter.writeFlag(flag);
            DeviceInfoUtils.saveFlagInt(flag);
        }
        // Every true value the busy state delivers calls setupAds again, as nothing records that
        // setup already ran; false values do nothing.
        AppSession.INSTANCE.getCurrentState().getBusyState().observe(v -> initAfterConsent(AdSdkInitializer.this, app, v));

    }


    @Override
    public void onAppCreate(Application app) {
        Preconditions.checkNotNullParameter(app, StringDecoder.decode(new byte[]{}, 40));
    }

    /**
     * The given priority is ignored, so getPriority keeps returning 0.
     */
    @Override
    public void setPriority(Application application, int i) {
        Preconditions.checkNotNullParameter(application, StringCodec.decode(new byte[]{}, 219));
    }

    @Override
    public void onTerminate(Application application) {
        Preconditions.checkNotNullParameter(application, StringCodec.decode(new byte[]{}, 93));
    }

    /**
     * 状态为 true 时初始化广告
     */
    private static void initAfterConsent(
            AdSdkInitializer adSdkInitializer,
            Application app,
            Boolean enabled
    ) {
        // The method is static, so the lambda in configure passes the instance explicitly as
        // AdSdkInitializer.this.
        Preconditions.checkNotNullParameter(adSdkInitializer, StringDecoder.decode(new byte[]{}, 166));
        Preconditions.checkNotNullParameter(app, StringDecoder.decode(new byte[]{}, 50));
        Preconditions.checkNotNull(enabled, StringCodec.decode(new byte[]{}, 161));
        // The Boolean is unboxed here, and only true leads to setupAds.
        if (enabled) {
            adSdkInitializer.setupAds(app);
        }
    }

    /**
     * The ad-parameter callback and the event listener are registered before
     * LifecycleBridge.initialize, so both are in place during SDK initialization; the two log
     * calls bracket that call.
     */
    private final void setupAds(Application app) {
        LogWriter.log(TagHolder.INSTANCE, StringDecoder.decode(new byte[]{}, 76), StringDecoder.decode(new byte[]{}, 30), null, 4, null);
        AdManager3.getInstance().setADParamCallback(new RequestLogger());
        AppHost.getInstance().addListener(new AdEventListener());
        LifecycleBridge.initialize(app, new SdkConfig.Builder()
                .withAppName()
                .withChannel()
                .enableDebug()
                .enableLog()
                .setUseGuard(false)
                .build());
        LogWriter.log(TagHolder.INSTANCE, StringCodec.decode(new byte[]{}, 44), StringDecoder.decode(new byte[]{}, 71), null, 4, null);

    }

    /**
     * Handles two host event types: a switch is turned on only when consent is
     * ConsentState.ENABLED, and any other consent value, null included, turns it off; other types
     * are only logged.
     */
    public final class AdEventListener implements AppHost.Listener {
        @Override
        public void onEvent(EventType type, ConsentState consent) {
            LogWriter.log(TagHolder.INSTANCE, StringDecoder.decode(new byte[]{}, 0), StringDecoder.decode(new byte[]{}, 176) + type + StringCodec.decode(new byte[]{}, 118) + consent, null, 4, null);
            // A null type is logged above and then dropped, because a switch on a null enum would
            // throw NullPointerException.
            if (type == null) return;
            switch (type) {
                case SYNC_TOGGLE:
                    FeatureSwitches.INSTANCE.setSyncEnabled(consent == ConsentState.ENABLED);
                    break;
                case RETRY_TOGGLE:
                    FeatureSwitches.INSTANCE.setRetryEnabled(consent == ConsentState.ENABLED);
                    break;
            }
        }
    }

}
