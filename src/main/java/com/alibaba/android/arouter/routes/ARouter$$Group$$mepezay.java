/*
 * Registers ThemeFragment as a fragment route in the map given to loadInto, so the router can
 * resolve it by key.
 */
package com.alibaba.android.arouter.routes;

import app.settings.theme.ThemeFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.strings.codec.StringDecoder;

import java.util.Map;

public class ARouter$$Group$$mepezay implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        // Map.put replaces any earlier entry stored under the same decoded key.
        map.put(StringDecoder.decode(new byte[]{}, 219), RouteMeta.build(RouteType.FRAGMENT, ThemeFragment.class, com.strings.codec.StringDecoder.decode(new byte[]{}, 52), com.strings.codec.StringDecoder.decode(new byte[]{}, 114), null, -1, Integer.MIN_VALUE));
    }
}
