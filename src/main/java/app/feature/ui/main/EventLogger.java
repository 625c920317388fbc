package app.feature.ui.main;

import app.base.ViewLoader.Callback2.tracking.DelegatingLogger;

import java.util.Map;

/**
 * Forwards events to the tracker held by {@link DelegatingLogger}.
 */
public final class EventLogger {

    public static final EventLogger INSTANCE = new EventLogger();

    private EventLogger() {}

    public static final void sendStaticWithParams(String screenName, Map<String, String> params) {
        INSTANCE.sendWithParams(screenName, params);
    }

    public void sendCodeOne(int source) {
        DelegatingLogger.INSTANCE.getTracker().trackCodeOne(source);
    }

    public void sendCodeTwo(int source) {
        DelegatingLogger.INSTANCE.getTracker().trackCodeTwo(source);
    }

    public void sendText(String screenName) {
        DelegatingLogger.INSTANCE.getTracker().send(screenName);
    }

    public void sendCodeThree(int source) {
        DelegatingLogger.INSTANCE.getTracker().trackCodeThree(source);
    }

    public void sendWithParams(String screenName, Map<String, String> params) {
        DelegatingLogger.INSTANCE.getTracker().trackWithParams(screenName, params);
    }

}
