/*
 * Gives callers one shared entry point for sending log events. Each method fetches the logger from
 * DelegatingLogger at the moment of the call and passes its arguments straight through.
 * sendStaticWithParams lets static callers reach the same path by going through INSTANCE.
 */
package app.feature.ui.main;

import app.core.data.services.logging.DelegatingLogger;

import java.util.Map;

/**
 * Forwards events to the tracker held by {@link DelegatingLogger}.
 */
public final class EventLogger {

    /**
     * The private constructor below makes this the only instance.
     */
    public static final EventLogger INSTANCE = new EventLogger();

    private EventLogger() {}

    public static final void sendStaticWithParams(String screenName, Map<String, String> params) {
        INSTANCE.sendWithParams(screenName, params);
    }

    public void sendCodeOne(int source) {
        DelegatingLogger.INSTANCE.getInstance().logEventCode(source);
    }

    /**
     * Same pass-through as sendCodeOne, but routed to logStatusCode.
     */
    public void sendCodeTwo(int source) {
        DelegatingLogger.INSTANCE.getInstance().logStatusCode(source);
    }

    public void sendText(String screenName) {
        DelegatingLogger.INSTANCE.getInstance().send(screenName);
    }

    public void sendCodeThree(int source) {
        DelegatingLogger.INSTANCE.getInstance().logErrorCode(source);
    }

    public void sendWithParams(String screenName, Map<String, String> params) {
        DelegatingLogger.INSTANCE.getInstance().logEvent(screenName, params);
    }

}
