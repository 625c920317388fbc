package app.main.common.model.content.config;

/**
 * Content-list settings: the item type a list shows first when it has one (BinderRegistry moves the first
 * item of that type to the front). NONE (-1) while no type is preferred, so lists keep their order.
 */
public final class ContentConfig {
    public static final int NONE = -1;
    private static final ContentConfig INSTANCE = new ContentConfig();
    private final int preferredType = NONE;

    private ContentConfig() {
    }

    public static ContentConfig getInstance() {
        return INSTANCE;
    }

    public int getPreferredType() {
        return preferredType;
    }
}
