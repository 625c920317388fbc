package app.core.routing.registry;

import app.core.bridge.model.Descriptor;
import app.lifecycle.AppHolder;

import android.content.Context;
import android.content.Intent;

/**
 * Routing registry: the tag under which screens leave their hand-off values in the shared timed cache,
 * the page the host activity shows next, and the start of that host from outside the app.
 */
public final class Router {
    public static final Router INSTANCE = new Router();
    private static final String TAG = Router.class.getName();
    private static volatile Descriptor currentTarget;

    private Router() {
    }

    public static String getTag() {
        return TAG;
    }

    /** The page the next host activity shows; null when none was dispatched. */
    public static Descriptor getCurrentTarget() {
        return currentTarget;
    }

    public static void setCurrentTarget(Descriptor target) {
        currentTarget = target;
    }

    /** Starts the intent from the application; a new task when asked (starts from outside an activity). */
    public static void postIntent(Intent intent, boolean newTask) {
        Context context = AppHolder.INSTANCE.getApplication();
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
