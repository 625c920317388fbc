/*
 * Registers DebugInfoFragment as a fragment route, adding one entry to the route map ARouter
 * supplies.
 */
package com.alibaba.android.arouter.routes;

import app.main.module.feature.debug.DebugInfoFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.strings.codec.StringDecoder;

import java.util.Map;

public class ARouter$$Group$$rjyso implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        // The third argument is the route path and the fourth is its group; both, like the map
        // key, are produced by StringDecoder.decode.
        map.put(StringDecoder.decode(new byte[]{}, 143), RouteMeta.build(RouteType.FRAGMENT, DebugInfoFragment.class, com.strings.codec.StringDecoder.decode(new byte[]{}, 144), StringDecoder.decode(new byte[]{}, 23), null, -1, Integer.MIN_VALUE));
    }
}
