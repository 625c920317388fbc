package app.feature.common.stats;

import app.feature.recents.core.EventDispatcher;

import java.util.Map;

/** Reports the out-of-app screens' events, with their parameters, through the app's event dispatcher. */
public final class EventReporter {

    private EventReporter() {
    }

    public static void sendCodeOne(String event, Map<String, String> params) {
        EventDispatcher.INSTANCE.sendStaticWithParams(event, params);
    }
}
