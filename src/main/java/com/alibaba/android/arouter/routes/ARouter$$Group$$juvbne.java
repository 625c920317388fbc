package com.alibaba.android.arouter.routes;

import app.util.text.codec.bytes.ByteDecoder;
import app.feature.ui.count.ExpertListFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.strings.codec.StringDecoder;

import java.util.Map;

public class ARouter$$Group$$juvbne implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Route paths and groups are kept encoded and decoded while the group loads.
    atlas.put(ByteDecoder.decode(new byte[]{}, 180), RouteMeta.build(RouteType.FRAGMENT, ExpertListFragment.class, StringDecoder.decode(new byte[]{}, 133), StringDecoder.decode(new byte[]{}, 221), null, -1, -2147483648));
  }
}
