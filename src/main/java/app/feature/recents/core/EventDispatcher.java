package app.feature.recents.core;

import app.events.impl.EventBus;

import java.util.Collections;
import java.util.Map;

/**
 * Sends the app's tracking events (page views, clicks, ad states) through the {@link EventBus}
 * to the analytics handler in place.
 */
public final class EventDispatcher {
    public static final EventDispatcher INSTANCE = new EventDispatcher();

    private EventDispatcher() {
    }

    /** An event without parameters. */
    public final void sendText(String event) {
        EventBus.INSTANCE.dispatch(event, Collections.<String, String>emptyMap());
    }

    /** An event without parameters. */
    public final void sendStatic(String event) {
        EventBus.INSTANCE.dispatch(event, Collections.<String, String>emptyMap());
    }

    /** An event with its parameters. */
    public final void sendStaticWithParams(String event, Map<String, String> params) {
        EventBus.INSTANCE.dispatch(event, params == null ? Collections.<String, String>emptyMap() : params);
    }

    /** An event about one item (for instance an ad slot), the item's key as the event's value. */
    public final void report(String event, String key) {
        EventBus.INSTANCE.dispatch(event, Collections.singletonMap(event, key));
    }
}
