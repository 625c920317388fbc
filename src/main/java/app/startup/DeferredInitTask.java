/*
 * Runs the core part of StartupHelper's deferred startup when its task method a() is called: it
 * always prepares, then initialises with the app context and finishes only if the core reports
 * ready.
 */
package app.startup;

import common.app.init.helper.StartupHelper;
import common.app.init.context.AppContextProvider;

import android.content.Context;

import com.google.android.gms.common.internal.ContentAdapter;

/**
 * 延迟初始化任务 - 核心组件就绪后执行初始化
 */
public class DeferredInitTask extends ContentAdapter {

    @Override
    public void a() {
        // Preparation runs on every call; when isCoreReady is false afterwards, initCore and
        // finishCore are skipped for this run.
        StartupHelper.prepareCore();
        if(StartupHelper.isCoreReady()){
            Context context = AppContextProvider.getContext();
            StartupHelper.initCore(context);
            StartupHelper.finishCore();
        }
    }
}
