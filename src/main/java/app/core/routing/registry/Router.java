package app.core.routing.registry;

/**
 * Routing registry: the tag under which screens leave their hand-off values in the shared timed cache.
 */
public final class Router {
    private static final String TAG = Router.class.getName();

    private Router() {
    }

    public static String getTag() {
        return TAG;
    }
}
