package com.core.base.app.application;

import android.app.Application;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import app.lifecycle.AppDelegate;
import app.pkginfo.ProcessHelper;

/**
 * The app's delegate: the start of {@link AppDelegate} in the process it runs in.
 */
public class MainAppDelegate extends AppDelegate {

    public MainAppDelegate(Application application) {
        super(application);
    }

    /** Holds the application for the code that reads it while the context is attached (init plugins, process checks). */
    @Override
    public void onInit() {
        AppHolder.INSTANCE.init(getApplication());
    }

    @Override
    public String getProcessName() {
        return ProcessHelper.instance.getCurrentProcessName();
    }
}
