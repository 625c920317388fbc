package app.core.feature.link.deeplink.route;

import android.util.Log;

/** Keeps track of links the router could not open: each unsupported route is counted and logged. */
public final class RouteTracker {
    public static final RouteTracker INSTANCE = new RouteTracker();

    private int unsupportedCount;

    private RouteTracker() {
    }

    public synchronized void onUnsupportedRoute() {
        unsupportedCount++;
        Log.w("RouteTracker", "unsupported route #" + unsupportedCount);
    }
}
