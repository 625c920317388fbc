package com.alibaba.android.arouter.routes;

import static org.junit.Assert.assertEquals;

import app.plan.countdown.fragment.CountdownFragment;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.app.feature.browser.web.ToolbarFragment;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A group table fills ARouter's route map when its group is first asked for. Its paths are hidden strings ("" here),
 * so all of a table's routes share one key and the last one put is the one that resolves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScreenRouteGroupsTest {

    @Test
    public void countdownGroupResolvesItsPathToTheCountdownScreen() {
        Map<String, RouteMeta> atlas = new HashMap<>();
        IRouteGroup group = new FragmentRouteGroupFour();

        group.loadInto(atlas);

        RouteMeta route = atlas.get("");
        assertEquals(CountdownFragment.class, route.getDestination());
        assertEquals(RouteType.FRAGMENT, route.getType());
    }

    @Test
    public void webGroupsLastRouteIsTheToolbarScreen() {
        Map<String, RouteMeta> atlas = new HashMap<>();

        new MainRouteGroup().loadInto(atlas);

        assertEquals(1, atlas.size());
        assertEquals(ToolbarFragment.class, atlas.get("").getDestination());
    }
}
