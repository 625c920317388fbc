/*
 * Holds one mutable static int that VisibilityConsumer writes to.
 */
package app.feed.status;

public final class StatusCodes {
    public static int code;
}
