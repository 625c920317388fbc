package app.geo.address;

/**
 * The geocoding server's response envelope (status, info, infocode, regeocode), as read by Response.
 */
public final class RegeocodeResponse<T> extends Response<T> {
}
