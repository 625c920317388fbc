/*
 * Runs the extras part of StartupHelper's deferred startup when its task method a() is called.
 * Extras are always prepared, then initialised with the app context and the flag true and finished
 * only if hasExtras reports them present.
 */
package app.startup;

import common.app.init.helper.StartupHelper;
import common.app.init.context.AppContextProvider;

import android.content.Context;

import com.google.android.gms.common.internal.ContentAdapter;

/**
 * 带标志的延迟初始化任务 - 附加组件就绪后执行初始化
 */
public class DeferredInitWithFlagTask extends ContentAdapter {

    @Override
    public void a() {
        // Preparation happens before the check, so hasExtras sees whatever prepareExtras set up;
        // with no extras, initExtras and finishExtras are not called.
        StartupHelper.prepareExtras();
        if(StartupHelper.hasExtras()){
            Context context = AppContextProvider.getContext();
            StartupHelper.initExtras(context, true);
            StartupHelper.finishExtras();
        }
    }
}
