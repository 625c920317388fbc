package com.alibaba.android.arouter.routes;

import app.calendar.plan.ui.PlanListFragment;
import com.strings.codec.StringDecoder;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

// Route table for one ARouter group; paths and group names are decoded at load time.
public class FragmentRouteGroupOne implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put(StringDecoder.decode(new byte[]{}, 54), RouteMeta.build(RouteType.FRAGMENT, PlanListFragment.class, com.strings.codec.StringDecoder.decode(new byte[]{}, 125), com.strings.codec.StringDecoder.decode(new byte[]{}, 121), null, -1, Integer.MIN_VALUE));
  }
}
