package app.sdk.platform.internal.modules;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.net.callbacks.Notifier;

/** A module of the ad SDK that follows the app's start and its activities (see ModuleRegistry). */
public interface ModuleHook {
    void init(Context context);

    void onAttachBaseContext(Application application, Context base);

    void onBaseContextAttached();

    void onApplicationCreate(Application application);

    void onCreate(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onDestroy(Activity activity);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);

    /** Told once the module has done its own start, so the SDK can start. */
    void setNotifier(Notifier notifier);
}
