package app.core.channel.model.flavor;

/** A distribution channel of the app, known by its code. */
public final class EighthChannel {
    public static final int CODE = 8;

    private EighthChannel() {
    }

    public static int getCode() {
        return CODE;
    }
}
