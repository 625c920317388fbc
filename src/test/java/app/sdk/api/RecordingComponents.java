/*
 * Acts as a single object that is at once the host components, the listener and the sink, so every
 * event reported through SessionManager ends up in one list that a test can inspect.
 */
package app.sdk.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The analytics handler a host installs through SessionManager.init, keeping each event it is told of. */
public final class RecordingComponents implements SdkComponents, EventListener, EventSink {
    /**
     * Each entry is the event id followed by the map's toString, kept in arrival order.
     */
    public final List<String> events = new ArrayList<>();

    @Override
    public void onEvent(String eventId, Map<String, String> properties) {
        events.add(eventId + properties);
    }

    @Override
    public EventListener getListener() {
        return this;
    }

    @Override
    public EventSink getSink() {
        // Returning this means sink calls reach send below, which records nothing; only onEvent
        // fills the list.
        return this;
    }

    @Override
    public void send(String eventId, String properties, int level) {
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public AppConfig getConfig() {
        return null;
    }

    @Override
    public ValueFactory getValues() {
        return null;
    }
}
