package app.core.lib.config;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import analytics.core.AnalyticsManager;

/** Sends the app's start events (by key) to the analytics manager. */
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public void track(String event) {
        AnalyticsManager.getInstance().event(AppHolder.INSTANCE.getContext(), event);
    }
}
