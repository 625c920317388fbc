/*
 * Supplies the value for PlanFragment's lazy provider by resolving a route path into a
 * RouteProvider.
 */
package app.plan.ui;

import app.common.router.core.ext.util.LazyFactory;
import app.calendar.router.api.RouteProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Looks up the plan component provider through its route.
public final class PlanViewModelProvider extends Lambda implements Function0 {
    /**
     * A single shared instance; it holds no state.
     */
    public static final PlanViewModelProvider INSTANCE = new PlanViewModelProvider();

    public PlanViewModelProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        // A null result passes the cast unchanged, while an object of another type throws
        // ClassCastException.
        return (RouteProvider) LazyFactory.getProvider("/calendar_planUi/component/provider");
    }
}
