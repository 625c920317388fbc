/*
 * Callback receiving an event id with its properties as string pairs.
 */
package app.sdk.api;

import java.util.Map;

public interface EventListener {

    void onEvent(String eventId, Map<String, String> properties);
}
