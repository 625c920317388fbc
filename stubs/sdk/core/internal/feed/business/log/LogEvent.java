// Stand-in for the ByteDance content SDK's log event (com.bytedance.sdk.dp internals, not served):
// collects the event's parameters; send() makes no network call, it only marks the event sent.
package sdk.core.internal.feed.business.log;

import java.util.HashMap;
import java.util.Map;

public class LogEvent {
    public final String category;
    public final String event;
    public final String scene;
    public final Map<String, Object> params = new HashMap<>();
    public boolean sent;

    public LogEvent(String category, String event, String scene, Map<String, Object> extras) {
        this.category = category;
        this.event = event;
        this.scene = scene;
        if (extras != null) {
            params.putAll(extras);
        }
    }

    public LogEvent putLong(String key, long value) {
        params.put(key, value);
        return this;
    }

    public LogEvent putInt(String key, int value) {
        params.put(key, value);
        return this;
    }

    public LogEvent putString(String key, String value) {
        params.put(key, value);
        return this;
    }

    public void send() {
        sent = true;
    }
}
