/*
 * Wraps one shared Handler from Handlers.mainHandler() and posts runnables to it, at once or after
 * a delay.
 */
package app.assets.crypto;

import android.os.Handler;

import app.core.base.common.Handlers;

public class MainHandler {

    public static Handler getMainHandler() {
        return HandlerHolder.getHandler();
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        HandlerHolder.getHandler().postDelayed(runnable, delayMillis);
    }

    public static void post(Runnable runnable) {
        HandlerHolder.getHandler().post(runnable);
    }

    /**
     * The JVM initialises this nested class on first access, so the Handler is fetched once, on
     * first use.
     */
    public static class HandlerHolder {

        private static final Handler handler = Handlers.mainHandler();

        public static Handler getHandler() {
            return handler;
        }
    }
}
