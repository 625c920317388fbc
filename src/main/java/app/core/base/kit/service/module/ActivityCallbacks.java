package app.core.base.kit.service.module;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.HashMap;

/** A service module that follows the app's start and its activities and takes the app's analytics events. */
public interface ActivityCallbacks {
    void onEvent(Context context, String name, HashMap<String, String> values);

    void init(Context context);

    void onActivityCreate(Activity activity);

    void onActivityResume(Activity activity);

    void onActivityPause(Activity activity);

    void onActivityDestroy(Activity activity);

    void preload();

    void onApplicationAttachBaseContext(Application application, Context context);

    void onApplicationCreate(Application application);
}
