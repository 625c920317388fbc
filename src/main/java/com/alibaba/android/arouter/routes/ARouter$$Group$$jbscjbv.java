package com.alibaba.android.arouter.routes;

import app.util.text.codec.bytes.ByteDecoder;
import app.sync.work.BackgroundSyncJob;
import app.debug.ui.DebugFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.strings.codec.StringDecoder;

import java.util.Map;

public class ARouter$$Group$$jbscjbv implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Route paths and groups are kept encoded and decoded while the group loads.
    atlas.put(StringDecoder.decode(new byte[]{}, 224), RouteMeta.build(RouteType.PROVIDER, BackgroundSyncJob.class, ByteDecoder.decode(new byte[]{}, 0), ByteDecoder.decode(new byte[]{}, 19), null, -1, -2147483648));
    atlas.put(ByteDecoder.decode(new byte[]{}, 51), RouteMeta.build(RouteType.FRAGMENT, DebugFragment.class, StringDecoder.decode(new byte[]{}, 20), ByteDecoder.decode(new byte[]{}, 79), null, -1, -2147483648));
  }
}
