package com.alibaba.android.arouter.routes;

import static org.junit.Assert.assertEquals;

import app.feature.device.dashboard.DeviceDashBoardFragment2;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The device dashboard's group table (kcpjy) puts its seventeen pages into ARouter's route map. Their paths are
 * hidden strings ("" here), so they share one key and the last page put is the one that resolves.
 */
public class DeviceRouteGroupTest {

    @Test
    public void deviceGroupResolvesItsPathToTheLastDashboardPage() {
        Map<String, RouteMeta> atlas = new HashMap<>();

        new ARouter$$Group$$kcpjy().loadInto(atlas);

        assertEquals(1, atlas.size());
        RouteMeta route = atlas.get("");
        assertEquals(DeviceDashBoardFragment2.class, route.getDestination());
        assertEquals(RouteType.FRAGMENT, route.getType());
        assertEquals("", route.getGroup());
    }
}
