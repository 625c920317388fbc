package app.core.feature.link.deeplink.route.handlers.fallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import app.core.bridge.binding.handler.AbstractHandler;
import app.core.bridge.model.Descriptor;

import com.app.web.opener.BindingException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A deep link that no scheme or activity router takes ends at the fallback router: its page can't be made
 * (binding error 63), and its window is marked not ready, so the back key doesn't close it half-built.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FallbackLinkRouterTest {

    @Test
    public void unsupportedLinkFailsWithCode63AndItsPageIsNotReady() {
        AbstractHandler handlers = new AbstractHandler();
        handlers.register("link", new FallbackLinkRouter());

        BindingException e = assertThrows(BindingException.class,
                () -> handlers.resolve("link/unknown", "link", "root"));
        assertEquals(63, e.getErrorCode());

        Descriptor page = new Descriptor("unknown", "link/unknown", "link", "root", false);
        new FallbackLinkRouter().bind(page);
        assertFalse(page.isReady());
    }
}
