package com.alibaba.android.arouter.routes;

import app.util.text.codec.bytes.ByteDecoder;
import app.feature.recents.core.ConnectivityMonitor.ConfigReceiver;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.strings.codec.StringDecoder;

import java.util.Map;

public class ARouter$$Group$$jdhq implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Route paths and groups are kept encoded and decoded while the group loads.
    atlas.put(StringDecoder.decode(new byte[]{}, 7), RouteMeta.build(RouteType.PROVIDER, ConfigReceiver.class, ByteDecoder.decode(new byte[]{}, 212), ByteDecoder.decode(new byte[]{}, 172), null, -1, -2147483648));
  }
}
