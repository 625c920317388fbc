package com.alibaba.android.arouter.routes;

import app.util.text.codec.bytes.ByteDecoder;
import app.feature.device.dashboard.DeviceBatteryFragment;
import app.feature.device.dashboard.DeviceCpuFragment;
import app.feature.device.dashboard.DeviceDashBoardFragment;
import app.feature.device.dashboard.DeviceDashBoardFragment2;
import app.feature.device.dashboard.DeviceDashBoardFragment3;
import app.feature.device.dashboard.DeviceDashBoardFragment4;
import app.feature.device.dashboard.DeviceDashBoardFragmentSecond;
import app.feature.device.dashboard.DeviceDashBoardFragmentThird;
import app.feature.device.dashboard.DeviceDashboardFragment;
import app.feature.device.dashboard.DeviceFragment;
import app.feature.device.dashboard.DeviceInfoFragment;
import app.feature.device.dashboard.AppComponentHolder;
import app.feature.device.dashboard.DeviceListFragment;
import app.feature.device.dashboard.DeviceListFragment2;
import app.device.dashboard.ui.DeviceSettingsFragment;
import app.feature.device.dashboard.DeviceTabFragment;
import app.device.dashboard.ui.observeLoadMore;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.strings.codec.StringDecoder;

import java.util.Map;

public class ARouter$$Group$$kcpjy implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Route paths and groups are kept encoded and decoded while the group loads.
    atlas.put(ByteDecoder.decode(new byte[]{}, 241), RouteMeta.build(RouteType.FRAGMENT, DeviceBatteryFragment.class, StringDecoder.decode(new byte[]{}, 171), StringDecoder.decode(new byte[]{}, 94), null, -1, -2147483648));
    atlas.put(ByteDecoder.decode(new byte[]{}, 29), RouteMeta.build(RouteType.FRAGMENT, DeviceListFragment2.class, StringDecoder.decode(new byte[]{}, 132), ByteDecoder.decode(new byte[]{}, 99), null, -1, -2147483648));
    atlas.put(StringDecoder.decode(new byte[]{}, 245), RouteMeta.build(RouteType.FRAGMENT, AppComponentHolder.class, StringDecoder.decode(new byte[]{}, 8), ByteDecoder.decode(new byte[]{}, 50), null, -1, -2147483648));
    atlas.put(ByteDecoder.decode(new byte[]{}, 129), RouteMeta.build(RouteType.FRAGMENT, DeviceDashboardFragment.class, ByteDecoder.decode(new byte[]{}, 216), ByteDecoder.decode(new byte[]{}, 68), null, -1, -2147483648));
    atlas.put(StringDecoder.decode(new byte[]{}, 51), RouteMeta.build(RouteType.FRAGMENT, DeviceDashBoardFragment4.class, ByteDecoder.decode(new byte[]{}, 152), StringDecoder.decode(new byte[]{}, 185), null, -1, -2147483648));
    atlas.put(ByteDecoder.decode(new byte[]{}, 145), RouteMeta.build(RouteType.FRAGMENT, DeviceDashBoardFragmentThird.class, StringDecoder.decode(new byte[]{}, 189), StringDecoder.decode(new byte[]{}, 105), null, -1, -2147483648));
    atlas.put(StringDecoder.decode(new byte[]{}, 146), RouteMeta.build(RouteType.FRAGMENT, DeviceSettingsFragment.class, ByteDecoder.decode(new byte[]{}, 192), ByteDecoder.decode(new byte[]{}, 9), null, -1, -2147483648));
    atlas.put(StringDecoder.decode(new byte[]{}, 142), RouteMeta.build(RouteType.FRAGMENT, DeviceFragment.class, ByteDecoder.decode(new byte[]{}, 89), ByteDecoder.decode(new byte[]{}, 172), null, -1, -2147483648));
    atlas.put(StringDecoder.decode(new byte[]{}, 187), RouteMeta.build(RouteType.FRAGMENT, DeviceInfoFragment.class, ByteDecoder.decode(new byte[]{}, 28), ByteDecoder.decode(new byte[]{}, 214), null, -1, -2147483648));
    atlas.put(StringDecoder.decode(new byte[]{}, 15), RouteMeta.build(RouteType.FRAGMENT, DeviceListFragment.class, ByteDecoder.decode(new byte[]{}, 124), StringDecoder.decode(new byte[]{}, 56), null, -1, -2147483648));
    atlas.put(ByteDecoder.decode(new byte[]{}, 4), RouteMeta.build(RouteType.FRAGMENT, DeviceTabFragment.class, StringDecoder.decode(new byte[]{}, 71), ByteDecoder.decode(new byte[]{}, 98), null, -1, -2147483648));
    atlas.put(StringDecoder.decode(new byte[]{}, 181), RouteMeta.build(RouteType.FRAGMENT, DeviceCpuFragment.class, ByteDecoder.decode(new byte[]{}, 244), StringDecoder.decode(new byte[]{}, 113), null, -1, -2147483648));
    atlas.put(StringDecoder.decode(new byte[]{}, 15), RouteMeta.build(RouteType.FRAGMENT, DeviceDashBoardFragment3.class, StringDecoder.decode(new byte[]{}, 73), ByteDecoder.decode(new byte[]{}, 163), null, -1, -2147483648));
    atlas.put(ByteDecoder.decode(new byte[]{}, 214), RouteMeta.build(RouteType.FRAGMENT, DeviceDashBoardFragmentSecond.class, ByteDecoder.decode(new byte[]{}, 3), StringDecoder.decode(new byte[]{}, 209), null, -1, -2147483648));
    atlas.put(ByteDecoder.decode(new byte[]{}, 20), RouteMeta.build(RouteType.FRAGMENT, DeviceDashBoardFragment.class, ByteDecoder.decode(new byte[]{}, 160), ByteDecoder.decode(new byte[]{}, 25), null, -1, -2147483648));
    atlas.put(StringDecoder.decode(new byte[]{}, 103), RouteMeta.build(RouteType.FRAGMENT, observeLoadMore.class, StringDecoder.decode(new byte[]{}, 164), ByteDecoder.decode(new byte[]{}, 238), null, -1, -2147483648));
    atlas.put(ByteDecoder.decode(new byte[]{}, 178), RouteMeta.build(RouteType.FRAGMENT, DeviceDashBoardFragment2.class, ByteDecoder.decode(new byte[]{}, 185), StringDecoder.decode(new byte[]{}, 23), null, -1, -2147483648));
  }
}
