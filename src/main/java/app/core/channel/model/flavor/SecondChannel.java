package app.core.channel.model.flavor;

/** A distribution channel of the app, known by its code. */
public final class SecondChannel {
    public static final int CODE = 2;

    private SecondChannel() {
    }

    public static int getCode() {
        return CODE;
    }
}
