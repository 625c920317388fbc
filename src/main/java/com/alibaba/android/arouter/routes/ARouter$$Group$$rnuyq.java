/*
 * Adds an activity route for MainTabActivity to the supplied route map; it is the only ACTIVITY
 * entry among these group loaders.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.strings.codec.StringDecoder;

import java.util.Map;

public class ARouter$$Group$$rnuyq implements IRouteGroup {
    @Override
    /**
     * 就是要把字符串引用映射到Activity引用上
     */
    public void loadInto(Map<String, RouteMeta> map) {
        // RouteType.ACTIVITY means ARouter starts MainTabActivity when navigation resolves to this
        // key, and the null argument declares no typed parameters.
        map.put(com.strings.codec.StringDecoder.decode(new byte[]{}, 201), RouteMeta.build(RouteType.ACTIVITY, com.app.tabs.MainTabActivity.class, StringDecoder.decode(new byte[]{}, 57), com.strings.codec.StringDecoder.decode(new byte[]{}, 229), null, -1, Integer.MIN_VALUE));
    }
}
