package app.network.core.common.http.client.log;

/** How much of each HTTP exchange {@link LoggingInterceptor} writes to the log. */
public enum LogLevel {
    LEVEL_NONE,
    LEVEL_BASIC,
    LEVEL_HEADERS,
    LEVEL_BODY
}
