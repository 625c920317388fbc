/*
 * Registers two PROVIDER routes, ProviderService and ListObserver, with decoded keys, paths and
 * groups, a null parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.strings.codec.StringDecoder;
import app.data.observe.provider.service.ListObserver;
import app.data.observe.provider.service.ProviderService;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import app.util.text.codec.impl.TextDecoder;

import java.util.Map;

// Registers the routes of this group; each key, path and group string is decoded at load time.
public class ARouter$$Group$$uuhaa implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key call repeats the first key call of the snpr group argument for argument. If both
    // groups load into one map and decode alike, the later load replaces the earlier entry.
    atlas.put(TextDecoder.decode(new byte[]{}, 193), RouteMeta.build(RouteType.PROVIDER, ProviderService.class, StringDecoder.decode(new byte[]{}, 219), StringDecoder.decode(new byte[]{}, 205), null, -1, -2147483648));
    atlas.put(TextDecoder.decode(new byte[]{}, 172), RouteMeta.build(RouteType.PROVIDER, ListObserver.class, StringDecoder.decode(new byte[]{}, 231), TextDecoder.decode(new byte[]{}, 178), null, -1, -2147483648));
  }
}
