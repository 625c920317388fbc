package app.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import lib.ActionItem.ui.RouteTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The route provider, once ARouter starts it, answers a page opened from a source it registered with that
 * page's route, and a pair it never registered with none. (The route names are hidden strings, "" here.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProviderImplTest {

    @Test
    public void registeredPageAndSourceGiveTheirRouteUnknownPairGivesNone() {
        DataProvider provider = new ProviderImpl();
        provider.init(RuntimeEnvironment.getApplication());

        RouteTarget target = provider.createRoute(30002, 10001);
        assertEquals(30002, target.getPage());
        assertEquals(10001, target.getSource());
        assertEquals("", target.getName());

        assertNull(provider.createRoute(30002, 3));
        assertNull(provider.createRoute(40000, 1));
    }
}
