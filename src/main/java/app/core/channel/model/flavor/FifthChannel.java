package app.core.channel.model.flavor;

/** A distribution channel of the app, known by its code. */
public final class FifthChannel {
    public static final int CODE = 5;

    private FifthChannel() {
    }

    public static int getCode() {
        return CODE;
    }
}
