package app.assets.service.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/** A service that follows the app's start (attach, create, init) and its activities' lifecycle. */
public interface AppLifecycleService {
    void ensureInstance();

    void init(Context context);

    void onAttachBaseContext(Application application, Context context);

    void onApplicationCreate(Application application);

    void onActivityCreate(Activity activity);

    void onActivityResume(Activity activity);

    void onActivityPause(Activity activity);

    void onActivityDestroy(Activity activity);
}
