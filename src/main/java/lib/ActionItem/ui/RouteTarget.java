package lib.ActionItem.ui;

/** Where a page opened from a given source goes: the page, the source and the route name. */
public class RouteTarget {
    private final int page;
    private final int source;
    private final String name;

    public RouteTarget(int page, int source, String name) {
        this.page = page;
        this.source = source;
        this.name = name;
    }

    public int getPage() {
        return page;
    }

    public int getSource() {
        return source;
    }

    public String getName() {
        return name;
    }
}
