package app.core.channel.model.flavor;

/** A distribution channel of the app, known by its code. */
public final class NinthChannel {
    public static final int CODE = 9;

    private NinthChannel() {
    }

    public static int getCode() {
        return CODE;
    }
}
