/*
 * Connects the plan list fragment to the app's routing. init registers a RouteItem that links the
 * fixed numbers 70002 and 1001 to a path string, and createFragment asks
 * RouteRegistry.routeFragment for a fragment under 70002 and the requested path.
 */
package app.calendar.plan.route;

import app.base.core.route.RouteItem;
import app.base.core.route.RouteRegistry;
import app.calendar.router.api.RouteProvider;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class PlanRouteModule implements RouteProvider {

    @Override
    public Fragment createFragment(int path) {
        RouteRegistry registry = RouteRegistry.paramsByKey;
        return RouteRegistry.routeFragment(70002, path);
    }

    @Override
    public void init(Context context) {
        RouteRegistry registry = RouteRegistry.paramsByKey;
        // The first argument must match the number used in createFragment, or registration and
        // lookup for this module will disagree.
        RouteRegistry.register(new RouteItem(
                70002,
                1001,
                "/calendar_plan_style_01/component/fragment"
        ));
    }
}
