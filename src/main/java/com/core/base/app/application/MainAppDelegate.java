package com.core.base.app.application;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.I1LIliLliLIl.routing.IntentHandler;
import app.core.lib.keys.AppKeys;
import app.lifecycle.AppDelegate;
import app.module.settings.value.provider.IntPair;
import app.module.settings.value.provider.ProviderConfig;
import app.pkginfo.ProcessHelper;
import app.scenes.launcher.DeepLinkHandler;
import app.sdk.core.lifecycle.tracker.BaseApp;

/**
 * The app's delegate: the start of {@link AppDelegate} and {@link BaseApp} in the process it runs in.
 */
public class MainAppDelegate extends BaseApp {

    public MainAppDelegate(Application application) {
        super(application);
    }

    /** Holds the application for the code that reads it while the context is attached (init plugins, process checks) and starts ARouter. */
    @Override
    public void onInit() {
        AppHolder.INSTANCE.init(getApplication());
        ARouter.init(getApplication());
    }

    /** The keys handed to the device-identity service: the app has none of its own. */
    @Override
    public AppKeys getAppKeys() {
        return new AppKeys() {
        };
    }

    /** Logging off; the tag logger and the name are ProviderConfig's defaults (mask 8 | 64). */
    @Override
    public ProviderConfig getInitConfig() {
        return new ProviderConfig(false, new IntPair(0, 0), () -> null, null, false, false, null, 72, null);
    }

    /** The consent and hint screens hand the launch on to the main screen. */
    @Override
    public IntentHandler createIntentHandler() {
        return new DeepLinkHandler();
    }

    @Override
    public String getProcessName() {
        return ProcessHelper.instance.getCurrentProcessName();
    }
}
