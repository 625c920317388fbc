package app.routing.base.route;

import lib.ActionItem.ui.RouteTarget;

/**
 * One registered route: the name a page opens under when it is reached from a given source
 * (ProviderImpl registers one per page and source pair). It is the target RouteTable hands out.
 */
public final class Route extends RouteTarget {
    public Route(int page, int source, String name) {
        super(page, source, name);
    }
}
