package app.sdk.ad.load.callback.event;

/** One step of an ad request, as the loaders report it to their caller. */
public final class AdEvent {

    /** The steps, in the order a request goes through them. */
    public enum Type {
        REQUEST, LOADED, LOAD_FAILED, SHOWN, CLICKED, SHOW_FAILED, COMPLETED, SKIPPED
    }

    private final Type type;
    private final String message;

    public AdEvent(Type type, String message) {
        this.type = type;
        this.message = message;
    }

    public Type getType() {
        return type;
    }

    @Override
    public String toString() {
        return message == null || message.isEmpty() ? type.name() : type.name() + ": " + message;
    }
}
