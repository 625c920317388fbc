package com.alibaba.android.arouter.routes;

import com.strings.codec.StringDecoder;
import app.plan.ui.PlanFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import app.util.text.codec.impl.TextDecoder;

import java.util.Map;

// Registers the routes of this group; each key, path and group string is decoded at load time.
public class ARouter$$Group$$tfqe implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put(TextDecoder.decode(new byte[]{}, 105), RouteMeta.build(RouteType.FRAGMENT, PlanFragment.class, StringDecoder.decode(new byte[]{}, 217), TextDecoder.decode(new byte[]{}, 212), null, -1, -2147483648));
  }
}
