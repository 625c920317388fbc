package app.core.channel.model.flavor;

/** A distribution channel of the app, known by its code. */
public final class SeventhChannel {
    public static final int CODE = 7;

    private SeventhChannel() {
    }

    public static int getCode() {
        return CODE;
    }
}
