package com.core.base.app.application;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.internal.ContentAdapter;

import app.lifecycle.AppDelegate;

/**
 * The app's concrete application base: its events go to {@link MainAppDelegate} (through
 * {@link app.lifecycle.BaseApplication}); the start-up task a subclass sets in onCreate runs once, after it.
 */
public class BaseApplication extends app.lifecycle.BaseApplication {

    /** Deferred start-up work, set by the subclass once onCreate has run. */
    protected ContentAdapter startupTask;

    @Override
    public AppDelegate createDelegate() {
        return new MainAppDelegate(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ContentAdapter task = startupTask;
                if (task != null) {
                    startupTask = null;
                    task.a();
                }
            }
        });
    }
}
