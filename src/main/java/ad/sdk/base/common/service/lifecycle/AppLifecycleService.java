package ad.sdk.base.common.service.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/** A service of the ad SDK that follows the app's start and its activities. */
public interface AppLifecycleService {
    void preInit();

    void init(Context context);

    void onApplicationAttachBaseContext(Application application, Context base);

    void onApplicationCreate(Application application);

    void onActivityCreate(Activity activity);

    void onActivityResume(Activity activity);

    void onActivityPause(Activity activity);

    void onActivityDestroy(Activity activity);
}
