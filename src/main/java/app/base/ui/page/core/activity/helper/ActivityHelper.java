package app.base.ui.page.core.activity.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Runs work for an activity on the main thread, and only while the activity is still alive. */
public final class ActivityHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Activity activity;

    private ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public static ActivityHelper from(Activity activity) {
        return new ActivityHelper(activity);
    }

    /** Posts the task to the main thread; it is dropped if the activity is finishing or gone by then. */
    public void post(Runnable task) {
        MAIN.post(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                task.run();
            }
        });
    }
}
