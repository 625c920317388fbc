package app.core.channel.model.flavor;

/** A distribution channel of the app, known by its code. */
public final class TenthChannel {
    public static final int CODE = 10;

    private TenthChannel() {
    }

    public static int getCode() {
        return CODE;
    }
}
