package app.feature.recents.core;

import app.analytics2.AnalyticsManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the app's tracking events (page views, clicks, ad states, and the SDK's events handed on by
 * {@code MapEventSender}) to the app's analytics service, {@link AnalyticsManager}.
 */
public final class EventDispatcher {
    public static final EventDispatcher INSTANCE = new EventDispatcher();

    private EventDispatcher() {
    }

    /** An event without parameters. */
    public final void sendText(String event) {
        AnalyticsManager.getInstance().event(event, new HashMap<String, String>());
    }

    /** An event without parameters. */
    public final void sendStatic(String event) {
        AnalyticsManager.getInstance().event(event, new HashMap<String, String>());
    }

    /** An event with its parameters. */
    public final void sendStaticWithParams(String event, Map<String, String> params) {
        AnalyticsManager.getInstance().event(event, params == null ? new HashMap<String, String>() : new HashMap<>(params));
    }

    /** An event about one item (for instance an ad slot), the item's key as the event's label. */
    public final void report(String event, String key) {
        AnalyticsManager.getInstance().event(event, key);
    }
}
