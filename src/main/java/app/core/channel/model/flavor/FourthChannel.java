package app.core.channel.model.flavor;

/** A distribution channel of the app, known by its code. */
public final class FourthChannel {
    public static final int CODE = 4;

    private FourthChannel() {
    }

    public static int getCode() {
        return CODE;
    }
}
