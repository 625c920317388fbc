/*
 * Puts exactly one fragment route, for WelcomeFragment, into the route map the caller supplies.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.strings.codec.StringDecoder;

import java.util.Map;

public class ARouter$$Group$$nlfo implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        // The key, path and group each come from a separate decode call, and nothing here checks
        // that the key and the path match.
        map.put(com.strings.codec.StringDecoder.decode(new byte[]{}, 86), RouteMeta.build(RouteType.FRAGMENT, app.ui.timer.screens.welcome.WelcomeFragment.class, com.strings.codec.StringDecoder.decode(new byte[]{}, 44), StringDecoder.decode(new byte[]{}, 124), null, -1, Integer.MIN_VALUE));
    }
}
