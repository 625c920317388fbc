/*
 * Application class that runs the base onCreate first and then assigns a new DeferredInitTask to
 * the inherited startupTask field.
 */
package com.app.main;

import com.core.base.app.application.BaseApplication;

import app.startup.DeferredInitTask;

import android.annotation.SuppressLint;

@SuppressLint("Registered")
public class MainApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        startupTask = new DeferredInitTask();
    }
}
