/*
 * Routing service contract that builds a route target from a position code and a source code.
 */
package app.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import lib.ActionItem.ui.RouteTarget;

public interface DataProvider extends IProvider {
    RouteTarget createRoute(int pos, int src);
}
