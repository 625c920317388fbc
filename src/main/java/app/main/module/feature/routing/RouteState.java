package app.main.module.feature.routing;

import app.core.bridge.model.Descriptor;
import app.core.routing.registry.Router;

/** The route the debug info page shows: the page the host activity was last sent to (the tree's Router keeps it). */
public final class RouteState {
    private RouteState() {
    }

    /** The page dispatched to the host activity; null when none was. */
    public static Descriptor getCurrentRoute() {
        return Router.getCurrentTarget();
    }
}
