/*
 * Adds a provider route for StartupAdapter to the route map handed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import app.security.device.StartupAdapter;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.strings.codec.StringDecoder;

import java.util.Map;

public class ARouter$$Group$$seez implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        // StartupAdapter is registered as PROVIDER, so ARouter resolves it as a service instance;
        // the route has no typed parameters, priority -1 and extra Integer.MIN_VALUE.
        map.put(StringDecoder.decode(new byte[]{}, 226), RouteMeta.build(RouteType.PROVIDER, StartupAdapter.class, StringDecoder.decode(new byte[]{}, 148), StringDecoder.decode(new byte[]{}, 217), null, -1, Integer.MIN_VALUE));
    }
}
