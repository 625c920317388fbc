/*
 * Adds a single fragment route, pointing at ExpertFragment, to the route table passed into
 * loadInto.
 */
package com.alibaba.android.arouter.routes;

import app.module.feature.home.expert.ExpertFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.strings.codec.StringDecoder;

import java.util.Map;

public class ARouter$$Group$$ktkjya implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        // RouteMeta.build reads type, destination, path, group, parameter types, priority and
        // extra in that order; here there are no typed parameters, priority is -1 and extra is
        // Integer.MIN_VALUE.
        map.put(StringDecoder.decode(new byte[]{}, 148), RouteMeta.build(RouteType.FRAGMENT, ExpertFragment.class, StringDecoder.decode(new byte[]{}, 37), com.strings.codec.StringDecoder.decode(new byte[]{}, 128), null, -1, Integer.MIN_VALUE));
    }
}
