package app.service.content.handler.base.app.items;

/** One configured item of the remote config's data group, as the page handlers look it up by key: its type. */
public final class TypedConfig {
    private final String type;

    public TypedConfig(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
