/*
 * Maps a decoded key to a fragment route for PlanFragment inside the route map handed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import app.plan.ui.PlanFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.strings.codec.StringDecoder;

import java.util.Map;

public class ARouter$$Group$$qwhu implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        // Priority -1 and extra Integer.MIN_VALUE are fixed literals, the same in every group
        // loader here.
        map.put(StringDecoder.decode(new byte[]{}, 197), RouteMeta.build(RouteType.FRAGMENT, PlanFragment.class, StringDecoder.decode(new byte[]{}, 32), StringDecoder.decode(new byte[]{}, 20), null, -1, Integer.MIN_VALUE));
    }
}
