package app.data.model.config;

/** Whether the brand rules' cached state is ready; nothing in the tree fills it, so it is not. */
public final class CacheState {
    public static final CacheState INSTANCE = new CacheState();

    private CacheState() {
    }

    public final boolean isCacheReady() {
        return false;
    }
}
