/*
 * Puts four routes into the atlas map passed to loadInto, one activity and three entries typed as
 * fragments. Each key, path and group comes from StringDecoder.decode, called on each load.
 */
package com.alibaba.android.arouter.routes;

import com.app.commonlib.navigation.web.AdDefaultsHolder;
import com.app.feature.browser.web.ToolbarFragment;
import com.app.feature.browser.web.ContainerFragment;
import com.strings.codec.StringDecoder;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syvivo.mainapp.MainActivity;

import java.util.Map;

// Route table for one ARouter group; paths and group names are decoded at load time.
public class MainRouteGroup implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The RouteMeta.build arguments are type, destination class, path, group, no parameter-type
    // map, priority -1 and extra Integer.MIN_VALUE; all four entries use these last three values.
    atlas.put(StringDecoder.decode(new byte[]{}, 111), RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, com.strings.codec.StringDecoder.decode(new byte[]{}, 45), com.strings.codec.StringDecoder.decode(new byte[]{}, 161), null, -1, Integer.MIN_VALUE));
    // Map.put replaces an earlier entry with an equal key, so if two decoded keys matched, the
    // later line would win.
    atlas.put(StringDecoder.decode(new byte[]{}, 248), RouteMeta.build(RouteType.FRAGMENT, AdDefaultsHolder.class, com.strings.codec.StringDecoder.decode(new byte[]{}, 137), com.strings.codec.StringDecoder.decode(new byte[]{}, 196), null, -1, Integer.MIN_VALUE));
    atlas.put(StringDecoder.decode(new byte[]{}, 159), RouteMeta.build(RouteType.FRAGMENT, ContainerFragment.class, com.strings.codec.StringDecoder.decode(new byte[]{}, 236), com.strings.codec.StringDecoder.decode(new byte[]{}, 74), null, -1, Integer.MIN_VALUE));
    atlas.put(StringDecoder.decode(new byte[]{}, 96), RouteMeta.build(RouteType.FRAGMENT, ToolbarFragment.class, StringDecoder.decode(new byte[]{}, 160), com.strings.codec.StringDecoder.decode(new byte[]{}, 152), null, -1, Integer.MIN_VALUE));
  }
}
