package app.core.channel.model.flavor;

/** A distribution channel of the app, known by its code. */
public final class FirstChannel {
    public static final int CODE = 1;

    private FirstChannel() {
    }

    public static int getCode() {
        return CODE;
    }
}
