package com.alibaba.android.arouter.routes;

import com.app.feature.browser.web.ContainerFragment;
import com.strings.codec.StringDecoder;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

// Route table for one ARouter group; paths and group names are decoded at load time.
public class SingleFragmentRouteGroup implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put(StringDecoder.decode(new byte[]{}, 58), RouteMeta.build(RouteType.FRAGMENT, ContainerFragment.class, com.strings.codec.StringDecoder.decode(new byte[]{}, 40), StringDecoder.decode(new byte[]{}, 11), null, -1, Integer.MIN_VALUE));
  }
}
