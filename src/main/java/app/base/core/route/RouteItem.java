package app.base.core.route;

/**
 * One registered page of a module: the module's key, the page style the callers ask for
 * (e.g. 1001) and the router path that builds the page.
 */
public final class RouteItem {
    private final int key;
    private final int style;
    private final String path;

    public RouteItem(int key, int style, String path) {
        this.key = key;
        this.style = style;
        this.path = path;
    }

    public int getKey() {
        return key;
    }

    public int getStyle() {
        return style;
    }

    public String getPath() {
        return path;
    }
}
