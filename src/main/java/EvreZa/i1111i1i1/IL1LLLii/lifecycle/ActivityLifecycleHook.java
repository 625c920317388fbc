/*
 * Relays each application and activity lifecycle callback that AppLifecycleService declares to the
 * AdManager3 singleton. The ad manager thus sees the application's base-context attach and create,
 * and each activity's create, resume, pause and destroy, without the host wiring them itself.
 * Every method fetches the singleton anew, so there is no state to share.
 */
package EvreZa.i1111i1i1.IL1LLLii.lifecycle;

import ad.sdk.base.common.service.lifecycle.AppLifecycleService;
import ad.manager.AdManager3;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.razerdp.annotations.modules.ServiceImpl;

/**
 * Marked as a service implementation so the annotation's module system can supply it as the
 * AppLifecycleService.
 */
@ServiceImpl
public class ActivityLifecycleHook implements AppLifecycleService {
    @Override
    public void onActivityDestroy(Activity activity) {
        AdManager3.getInstance().activityOnDestory(activity);
    }

    @Override
    public void onActivityPause(Activity activity) {
        AdManager3.getInstance().activityOnPause(activity);
    }

    @Override
    public void onActivityCreate(Activity activity) {
        AdManager3.getInstance().activityOnCreate(activity);
    }

    @Override
    public void onActivityResume(Activity activity) {
        AdManager3.getInstance().activityOnResume(activity);
    }

    @Override
    public void preInit() {
        // Only makes sure the manager singleton exists
        AdManager3.getInstance();
    }

    @Override
    public void onApplicationCreate(Application application) {
        AdManager3.getInstance().applicationOnCreate(application);
    }

    @Override
    public void onApplicationAttachBaseContext(Application application, Context base) {
        AdManager3.getInstance().applicationAttachBaseContext(application, base);
    }

    @Override
    public void init(Context context) {
        // The Context argument is dropped, because AdManager3.init takes no parameters.
        AdManager3.getInstance().init();
    }
}
