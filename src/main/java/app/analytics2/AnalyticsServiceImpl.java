/*
 * Bridges the AppLifecycleService callbacks to the AnalyticsManager singleton: each override
 * fetches the shared instance through getInstance and passes its arguments to the matching manager
 * method. The manager receives application and activity events in whatever order the caller
 * delivers them.
 */
package app.analytics2;

import app.assets.service.lifecycle.AppLifecycleService;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.razerdp.annotations.modules.ServiceImpl;

/**
 * Holds no state of its own; all state lives in the manager, so any number of instances forward to
 * the same place.
 */
@ServiceImpl
public class AnalyticsServiceImpl implements AppLifecycleService
{
    @Override
    public void onActivityDestroy(Activity activity)
    {
        AnalyticsManager.getInstance().activityOnDestroy(activity);
    }
    @Override
    public void onActivityPause(Activity activity)
    {
        AnalyticsManager.getInstance().activityOnPause(activity);
    }
    @Override
    public void onActivityCreate(Activity activity)
    {
        AnalyticsManager.getInstance().activityOnCreate(activity);
    }
    @Override
    public void onActivityResume(Activity activity)
    {
        AnalyticsManager.getInstance().activityOnResume(activity);
    }
    @Override
    public void ensureInstance()
    {
        // Only makes sure the manager instance exists.
        AnalyticsManager.getInstance();
    }
    @Override
    public void onApplicationCreate(Application application)
    {
        AnalyticsManager.getInstance().applicationOnCreate(application);
    }
    @Override
    public void onAttachBaseContext(Application application, Context context)
    {
        AnalyticsManager.getInstance().applicationAttachBaseContext(application, context);
    }
    /**
     * The context argument is not passed on; the manager's no-argument init is called.
     */
    @Override
    public void init(Context context)
    {
        AnalyticsManager.getInstance().init();
    }
}
