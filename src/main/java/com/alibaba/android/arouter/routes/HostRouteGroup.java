package com.alibaba.android.arouter.routes;

import com.strings.codec.StringDecoder;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.app.host.HostActivity;

import java.util.Map;

// Route table for one ARouter group; paths and group names are decoded at load time.
public class HostRouteGroup implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put(StringDecoder.decode(new byte[]{}, 65), RouteMeta.build(RouteType.ACTIVITY, HostActivity.class, StringDecoder.decode(new byte[]{}, 101), com.strings.codec.StringDecoder.decode(new byte[]{}, 90), null, -1, Integer.MIN_VALUE));
  }
}
