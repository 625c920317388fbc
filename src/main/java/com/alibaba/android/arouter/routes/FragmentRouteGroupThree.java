package com.alibaba.android.arouter.routes;

import app.calendar.plan.ui.detail.PlanDetailFragment;
import com.strings.codec.StringDecoder;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

// Route table for one ARouter group; paths and group names are decoded at load time.
public class FragmentRouteGroupThree implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put(com.strings.codec.StringDecoder.decode(new byte[]{}, 32), RouteMeta.build(RouteType.FRAGMENT, PlanDetailFragment.class, StringDecoder.decode(new byte[]{}, 28), StringDecoder.decode(new byte[]{}, 146), null, -1, Integer.MIN_VALUE));
  }
}
