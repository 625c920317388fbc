package app.geo.address;

/**
 * The city/weather server's response envelope (code, message, data, timestamp), as read by AdInfo.
 */
public final class ApiResponse<T> extends AdInfo<T> {
}
