/*
 * Registers ProviderImpl as a provider route in the map ARouter passes to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.strings.codec.StringDecoder;

import java.util.Map;

public class ARouter$$Group$$rqtfid implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        // Each loadInto call adds just this one provider entry, so this group holds a single
        // route.
        map.put(com.strings.codec.StringDecoder.decode(new byte[]{}, 107), RouteMeta.build(RouteType.PROVIDER, app.provider.ProviderImpl.class, StringDecoder.decode(new byte[]{}, 246), StringDecoder.decode(new byte[]{}, 14), null, -1, Integer.MIN_VALUE));
    }
}
