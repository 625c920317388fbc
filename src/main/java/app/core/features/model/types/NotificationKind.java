package app.core.features.model.types;

/** The kinds of message NotificationRouter routes; each is known by its type key. */
public enum NotificationKind {
    NOTIFICATION("notification"),
    NOTICE("notice"),
    ALERT("alert");

    private final String type;

    NotificationKind(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
