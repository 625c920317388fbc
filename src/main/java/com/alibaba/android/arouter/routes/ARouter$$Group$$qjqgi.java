/*
 * Registers SyncProvider as a provider route in the supplied map under a decoded key.
 */
package com.alibaba.android.arouter.routes;

import app.sync.service.SyncProvider;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.strings.codec.StringDecoder;

import java.util.Map;

public class ARouter$$Group$$qjqgi implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        // Passing null for parameter types leaves this route without a typed parameter map, so
        // this entry declares no parameters.
        map.put(StringDecoder.decode(new byte[]{}, 238), RouteMeta.build(RouteType.PROVIDER, SyncProvider.class, StringDecoder.decode(new byte[]{}, 50), com.strings.codec.StringDecoder.decode(new byte[]{}, 75), null, -1, Integer.MIN_VALUE));
    }
}
