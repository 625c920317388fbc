package app.core.feature.link.deeplink.route.handlers.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.core.bridge.binding.handler.AbstractHandler;
import app.core.bridge.model.Descriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A link page handed to the scheme router: the router maps the link's type to a page code by the type's name,
 * and every name it knows is a hidden (empty) string, so no type matches; the router logs the unknown type and
 * makes no page. Its window fills the screen, centred, with no padding.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SchemeLinkRouterTest {

    @Test
    public void unknownLinkTypeMakesNoPageAndItsWindowFillsTheScreen() {
        AbstractHandler handlers = new AbstractHandler();
        handlers.register("link", new SchemeLinkRouter());

        assertNull(handlers.resolve("link/scheme", "link", "root"));

        Descriptor page = new Descriptor("scheme", "link/scheme", "link", "root", false);
        new SchemeLinkRouter().bind(page);
        assertEquals(0, page.getPaddingLeft());
        assertEquals(0, page.getPaddingBottom());
        assertTrue(page.isFullscreen());
        assertEquals(17, page.getGravity());
        assertFalse(page.isReady());
    }
}
