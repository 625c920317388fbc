package com.alibaba.android.arouter.routes;

import com.strings.codec.StringDecoder;
import app.module.mine.ui.ChargeTipsFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

// Route table for one ARouter group; paths and group names are decoded at load time.
public class FragmentRouteGroupFive implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put(com.strings.codec.StringDecoder.decode(new byte[]{}, 95), RouteMeta.build(RouteType.FRAGMENT, ChargeTipsFragment.class, StringDecoder.decode(new byte[]{}, 106), StringDecoder.decode(new byte[]{}, 189), null, -1, Integer.MIN_VALUE));
  }
}
