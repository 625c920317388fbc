package com.alibaba.android.arouter.routes;

import app.feature.ui.splash.SplashAdFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

// Route table for one ARouter group; paths and group names are decoded at load time.
public class FragmentRouteGroupTwo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put(com.strings.codec.StringDecoder.decode(new byte[]{}, 119), RouteMeta.build(RouteType.FRAGMENT, SplashAdFragment.class, com.strings.codec.StringDecoder.decode(new byte[]{}, 157), com.strings.codec.StringDecoder.decode(new byte[]{}, 30), null, -1, Integer.MIN_VALUE));
  }
}
