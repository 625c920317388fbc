// Stand-in for the ByteDance content SDK's log event builder (com.bytedance.sdk.dp internals, not
// served), under the name the app's listeners use: the SDK's log event (no network on send).
package app.ad.playback.core.content.event;

import java.util.Map;

import sdk.core.internal.feed.business.log.LogEvent;

public class EventBuilder extends LogEvent {
    public EventBuilder(String category, String event, String scene, Map<String, Object> extras) {
        super(category, event, scene, extras);
    }
}
