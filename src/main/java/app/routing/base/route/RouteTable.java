package app.routing.base.route;

import java.util.LinkedHashMap;
import java.util.Map;

import lib.ActionItem.ui.RouteTarget;

/**
 * The routes of the app's pages, keyed by page and source. A later route for the same pair replaces
 * the earlier one.
 */
public final class RouteTable {
    private static final Map<Long, Route> routes = new LinkedHashMap<>();

    private RouteTable() {
    }

    private static long keyOf(int page, int source) {
        return ((long) page << 32) | (source & 0xffffffffL);
    }

    public static synchronized void addRoute(Route route) {
        routes.put(keyOf(route.getPage(), route.getSource()), route);
    }

    /** The target for a page reached from a source; null when no route was registered for the pair. */
    public static synchronized RouteTarget createRoute(int page, int source) {
        return routes.get(keyOf(page, source));
    }
}
