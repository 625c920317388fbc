/*
 * Connects the ActivityCallbacks service interface to the AnalyticsManager singleton. Each
 * callback fetches the manager and forwards its arguments to the matching method; the class keeps
 * no state of its own. The application attach callback triggers tracker loading in the manager, so
 * the activity and event callbacks reach trackers only after it has run.
 */
package analytics.core;

import app.core.base.kit.service.module.ActivityCallbacks;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.razerdp.annotations.modules.ServiceImpl;

import java.util.HashMap;

/**
 * 活动服务
 */
@ServiceImpl
public class AnalyticsServiceImpl implements ActivityCallbacks {

    @Override
    public void onEvent(Context context, String name, HashMap<String, String> values) {
        // The manager copies values, so a null map throws NullPointerException there.
        AnalyticsManager.getInstance().event(context, name, values);
    }

    @Override
    public void init(Context context) {
        AnalyticsManager.getInstance().init(context);
    }

    @Override
    public void onActivityCreate(Activity activity) {
        AnalyticsManager.getInstance().activityOnCreate(activity);
    }

    @Override
    public void onActivityResume(Activity activity) {
        AnalyticsManager.getInstance().activityOnResume(activity);
    }

    @Override
    public void onActivityPause(Activity activity) {
        AnalyticsManager.getInstance().activityOnPause(activity);
    }

    @Override
    public void onActivityDestroy(Activity activity) {
        AnalyticsManager.getInstance().activityOnDestroy(activity);
    }

    @Override
    public void preload() {
        // Fetches the manager without forwarding anything, so no tracker is called.
        AnalyticsManager.getInstance();
    }

    @Override
    public void onApplicationAttachBaseContext(Application application, Context context) {
        AnalyticsManager.getInstance().applicationAttachBaseContext(application, context);
    }

    @Override
    public void onApplicationCreate(Application application) {
        AnalyticsManager.getInstance().applicationOnCreate(application);
    }
}
