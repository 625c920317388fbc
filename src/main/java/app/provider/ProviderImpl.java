/*
 * Fills the static RouteTable with named routes and builds route targets from it. ARouter calls
 * init when the provider is first obtained, so the table is filled before createRoute is normally
 * reached. createRoute passes its codes straight to the table and adds no logic of its own.
 */
package app.provider;

import android.content.Context;

import com.strings.codec.StringDecoder;

import app.routing.base.route.Route;
import app.routing.base.route.RouteTable;
import app.util.text.codec.impl.TextDecoder;

import lib.ActionItem.ui.RouteTarget;

public final class ProviderImpl implements DataProvider {


    @Override
    public RouteTarget createRoute(int pos, int src) {
        // The result depends on the routes that init has already registered. A pair of codes that
        // was never added gets whatever RouteTable returns for a missing route.
        return RouteTable.createRoute(pos, src);
    }

    // registers the route names for each page and source pair
    @Override
    public void init(Context context) {
        // Twelve routes are added in total: two for code 30005, six for 30002 and four for 30003.
        // Each uses a different second code within its group, so no pair is registered twice.
        RouteTable.addRoute(
                new Route(
                        30005,
                        1,
                        TextDecoder.decode(new byte[]{}, 232)
                )
        );

        RouteTable.addRoute(
                new Route(
                        30005, 
                        30001, 
                        TextDecoder.decode(new byte[]{}, 87)
                )
        );

        // The 30002 group covers second codes 1, 2, 30001, 10001, 10002 and 20001.
        RouteTable.addRoute(
                new Route(
                        30002, 
                        1,  
                        StringDecoder.decode(new byte[]{}, 253)
                )
        );

        RouteTable.addRoute(
                new Route(
                        30002, 
                        2,  TextDecoder.decode(new byte[]{}, 181)
                )
        );

        RouteTable.addRoute(
                new Route(
                        30002, 
                        30001, 
                        StringDecoder.decode(new byte[]{}, 195)
                )
        );

        RouteTable.addRoute(
                new Route(
                        30002, 
                        10001, 
                        StringDecoder.decode(new byte[]{}, 150)
                )
        );


        RouteTable.addRoute(
                new Route(
                        30002, 
                        10002, 
                        TextDecoder.decode(new byte[]{}, 31)
                )
        );

        RouteTable.addRoute(
                new Route(
                        30002, 
                        20001, 
                        TextDecoder.decode(new byte[]{}, 148)
                )
        );

        // The 30003 group covers second codes 1, 30000, 30001 and 60001.
        RouteTable.addRoute(
                new Route(
                        30003, 
                        1, 
                        StringDecoder.decode(new byte[]{}, 113)
                )
        );

        RouteTable.addRoute(
                new Route(
                        30003, 
                        30000, 
                        TextDecoder.decode(new byte[]{}, 54)
                )
        );

        RouteTable.addRoute(
                new Route(
                        30003, 
                        30001, 
                        TextDecoder.decode(new byte[]{}, 110)
                )
        );

        RouteTable.addRoute(
                new Route(
                        30003, 
                        60001, 
                        TextDecoder.decode(new byte[]{}, 87)
                )
        );


    }
}
