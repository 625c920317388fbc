/*
 * Adds one provider route, backed by AppProvider, to the route map given to loadInto.
 */
package com.alibaba.android.arouter.routes;

import app.module.service.core.AppProvider;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.strings.codec.StringDecoder;

import java.util.Map;

public class ARouter$$Group$$qdylfks implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        // RouteType.PROVIDER makes ARouter treat AppProvider as a service object rather than a
        // screen; priority stays -1.
        map.put(StringDecoder.decode(new byte[]{}, 229), RouteMeta.build(RouteType.PROVIDER, AppProvider.class, StringDecoder.decode(new byte[]{}, 62), com.strings.codec.StringDecoder.decode(new byte[]{}, 2), null, -1, Integer.MIN_VALUE));
    }
}
