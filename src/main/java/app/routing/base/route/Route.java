package app.routing.base.route;

/**
 * One registered route: the name a page opens under when it is reached from a given source
 * (ProviderImpl registers one per page and source pair).
 */
public final class Route {
    private final int page;
    private final int source;
    private final String name;

    public Route(int page, int source, String name) {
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
