package app.core.channel.model.flavor;

/** A distribution channel of the app, known by its code. */
public final class ThirdChannel {
    public static final int CODE = 3;

    private ThirdChannel() {
    }

    public static int getCode() {
        return CODE;
    }
}
