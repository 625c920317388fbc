package app.core.channel.model.flavor;

/** A distribution channel of the app, known by its code. */
public final class SixthChannel {
    public static final int CODE = 6;

    private SixthChannel() {
    }

    public static int getCode() {
        return CODE;
    }
}
