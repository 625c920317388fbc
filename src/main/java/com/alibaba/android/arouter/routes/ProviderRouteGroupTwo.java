package com.alibaba.android.arouter.routes;

import app.feature.download.provider.system.receiver.ReceiverFacade;
import com.strings.codec.StringDecoder;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

// Route table for one ARouter group; paths and group names are decoded at load time.
public class ProviderRouteGroupTwo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put(StringDecoder.decode(new byte[]{}, 131), RouteMeta.build(RouteType.PROVIDER, ReceiverFacade.class, com.strings.codec.StringDecoder.decode(new byte[]{}, 243), StringDecoder.decode(new byte[]{}, 237), null, -1, Integer.MIN_VALUE));
  }
}
