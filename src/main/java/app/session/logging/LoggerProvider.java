/*
 * Looks up the event sink from SessionManager's current components on every getLogger call, so
 * nothing is cached and a null component set fails the not-null check.
 */
package app.session.logging;

import app.sdk.api.SdkComponents;
import app.sdk.api.EventSink;

import app.session.SessionManager;

import runtime.jvm.internal.Preconditions;

public final class LoggerProvider {

    public static final LoggerProvider INSTANCE = new LoggerProvider();

    private LoggerProvider() {
    }

    private final EventSink createLogger() {
        SdkComponents sdk = SessionManager.INSTANCE.getAction();
        Preconditions.checkNotNull(sdk);
        return sdk.getSink();
    }

    public final EventSink getLogger() {
        return createLogger();
    }
}
