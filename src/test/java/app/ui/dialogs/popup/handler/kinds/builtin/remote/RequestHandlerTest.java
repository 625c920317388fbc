package app.ui.dialogs.popup.handler.kinds.builtin.remote;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.core.bridge.model.Descriptor;
import app.ui.base.model.PlacementConfig;
import app.ui.data.remote.config.model.DisplaySettings;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The remote content popup kind: a cancelable window; without its (hidden) ad unit no page is made. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class RequestHandlerTest {

    @Test
    public void makesNoPageWithoutAnAdUnit() {
        Descriptor descriptor = new Descriptor("remote", "popup/remote", "remote", "popup", false);
        RequestHandler handler = new RequestHandler();
        handler.configure(descriptor);
        assertTrue(descriptor.isCancelable());
        assertFalse(descriptor.isFullscreen());
        assertFalse(descriptor.isFloating());
        PlacementConfig config = new PlacementConfig("remote", "p1", "push", true,
                new DisplaySettings(Arrays.asList("t", "s", "m", "h"), "#ffffff", "#000000", "#2196f3"));
        assertNull(handler.createBinding(config));
    }
}
