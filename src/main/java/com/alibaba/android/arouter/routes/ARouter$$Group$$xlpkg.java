package com.alibaba.android.arouter.routes;

import com.strings.codec.StringDecoder;
import app.ui.weather.home.main.pages.hint.HintFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import app.util.text.codec.impl.TextDecoder;

import java.util.Map;

// Registers the routes of this group; each key, path and group string is decoded at load time.
public class ARouter$$Group$$xlpkg implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put(StringDecoder.decode(new byte[]{}, 72), RouteMeta.build(RouteType.FRAGMENT, HintFragment.class, TextDecoder.decode(new byte[]{}, 1), TextDecoder.decode(new byte[]{}, 34), null, -1, -2147483648));
  }
}
