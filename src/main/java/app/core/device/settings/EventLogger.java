package app.core.device.settings;

import app.main.core.util.Analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Logs an event with two named values through the app's {@link Analytics}: the splash-ad page handler
 * (ServiceHandler) logs whether an ad is ready for a page this way.
 */
public final class EventLogger {
    public static final EventLogger instance = new EventLogger();

    private EventLogger() {
    }

    /** Sends {@code event} with {@code firstKey=firstValue} and {@code secondKey=secondValue}. */
    public final void logEvent(String event, String firstKey, String firstValue, String secondKey, String secondValue) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put(firstKey, firstValue);
        params.put(secondKey, secondValue);
        Analytics.INSTANCE.logEvent(event, params);
    }
}
