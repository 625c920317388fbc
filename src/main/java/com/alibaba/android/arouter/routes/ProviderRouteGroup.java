package com.alibaba.android.arouter.routes;

import com.strings.codec.StringDecoder;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import app.calendar.plan.route.PlanRouteModule;

import java.util.Map;

// Route table for one ARouter group; paths and group names are decoded at load time.
public class ProviderRouteGroup implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put(com.strings.codec.StringDecoder.decode(new byte[]{}, 146), RouteMeta.build(RouteType.PROVIDER, PlanRouteModule.class, StringDecoder.decode(new byte[]{}, 222), StringDecoder.decode(new byte[]{}, 0), null, -1, Integer.MIN_VALUE));
  }
}
