package app.sdk.core.feature.config.model;

/** The result a session publishes through SessionConfig.getPendingResults(); callers only pass it on. */
public final class SessionResult {
}
