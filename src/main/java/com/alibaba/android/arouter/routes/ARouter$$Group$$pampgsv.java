/*
 * Registers AdConfigSource under a decoded key as a fragment-type route in the map ARouter fills.
 */
package com.alibaba.android.arouter.routes;

import app.feature.feed.ui.status.tip.AdConfigSource;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.strings.codec.StringDecoder;

import java.util.Map;

public class ARouter$$Group$$pampgsv implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        // RouteType.FRAGMENT tells ARouter to create an instance of the destination class when
        // navigation to this key is resolved.
        map.put(StringDecoder.decode(new byte[]{}, 161), RouteMeta.build(RouteType.FRAGMENT, AdConfigSource.class, StringDecoder.decode(new byte[]{}, 108), StringDecoder.decode(new byte[]{}, 241), null, -1, Integer.MIN_VALUE));
    }
}
