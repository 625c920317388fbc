package com.alibaba.android.arouter.routes;

import app.progress.fragment.LoadingFragment;
import com.strings.codec.StringDecoder;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

// Route table for one ARouter group; paths and group names are decoded at load time.
public class FragmentRouteGroupSix implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put(StringDecoder.decode(new byte[]{},
        7), RouteMeta.build(RouteType.FRAGMENT, LoadingFragment.class, com.strings.codec.StringDecoder.decode(new byte[]{}, 207), com.strings.codec.StringDecoder.decode(new byte[]{}, 39), null, -1, Integer.MIN_VALUE));
  }
}
