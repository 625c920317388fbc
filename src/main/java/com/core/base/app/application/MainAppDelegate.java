package com.core.base.app.application;

import android.app.Application;

import app.lifecycle.AppDelegate;
import app.pkginfo.ProcessHelper;

/**
 * The app's delegate: the start of {@link AppDelegate} in the process it runs in.
 */
public class MainAppDelegate extends AppDelegate {

    public MainAppDelegate(Application application) {
        super(application);
    }

    @Override
    public String getProcessName() {
        return ProcessHelper.instance.getCurrentProcessName();
    }
}
