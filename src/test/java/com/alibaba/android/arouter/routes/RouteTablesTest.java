package com.alibaba.android.arouter.routes;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.app.host.HostActivity;
import com.app.tabs.MainTabActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The route tables register their screens by path. Every path and group is a hidden string ("" here), so the
 * tables' routes all land on one key and each table loaded replaces the route before it: the code's own state.
 */
public class RouteTablesTest {

    @Test
    public void tablesRegisterTheirScreensUnderPathsThatAreHiddenSoTheyReplaceEachOther() {
        Map<String, RouteMeta> atlas = new HashMap<>();

        new ARouter$$Group$$rnuyq().loadInto(atlas);
        RouteMeta tabs = atlas.get("");
        assertEquals(MainTabActivity.class, tabs.getDestination());
        assertEquals(RouteType.ACTIVITY, tabs.getType());
        assertEquals("", tabs.getGroup());

        new HostRouteGroup().loadInto(atlas);
        assertEquals(1, atlas.size());
        assertEquals(HostActivity.class, atlas.get("").getDestination());
    }
}
