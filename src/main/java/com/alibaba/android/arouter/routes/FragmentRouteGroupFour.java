package com.alibaba.android.arouter.routes;

import app.plan.countdown.fragment.CountdownFragment;
import com.strings.codec.StringDecoder;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

// Route table for one ARouter group; paths and group names are decoded at load time.
public class FragmentRouteGroupFour implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put(StringDecoder.decode(new byte[]{}, 45), RouteMeta.build(RouteType.FRAGMENT, CountdownFragment.class, StringDecoder.decode(new byte[]{}, 36), StringDecoder.decode(new byte[]{}, 25), null, -1, Integer.MIN_VALUE));
  }
}
