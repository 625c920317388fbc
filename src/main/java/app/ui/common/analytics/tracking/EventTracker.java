package app.ui.common.analytics.tracking;

import app.main.core.util.Analytics;

import java.util.Collections;

/** Page views and plain events of the weather pages, handed on to the app's Analytics. */
public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void logEvent(String name) {
        Analytics.INSTANCE.logEvent(name, Collections.<String, String>emptyMap());
    }

    public void logPageView(String page) {
        Analytics.INSTANCE.setScreen(page);
    }
}
