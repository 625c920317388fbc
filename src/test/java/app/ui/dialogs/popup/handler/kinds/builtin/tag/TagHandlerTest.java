package app.ui.dialogs.popup.handler.kinds.builtin.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.core.bridge.model.Descriptor;
import app.module.session.model.data.SessionInfo;
import app.ui.base.model.PlacementConfig;
import app.ui.data.remote.config.ConfigRepository;
import app.ui.data.remote.config.model.DisplaySettings;
import app.ui.data.remote.config.model.RemoteConfig;
import app.ui.data.remote.config.model.TagEntry;
import app.ui.data.remote.config.model.TagSection;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Lottie tag popup kind: a floating, centred window whose page animates a configured tag and links it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class TagHandlerTest {

    private static PlacementConfig config() {
        return new PlacementConfig("tag", "p-7", "push", true,
                new DisplaySettings(Arrays.asList("t", "s", "m", "h"), "#ffffff", "#000000", "#2196f3"));
    }

    @After
    public void clearConfig() {
        ConfigRepository.Instance.setConfig(null);
    }

    @Test
    public void configuredTagBecomesTheAnimationPage() {
        Descriptor descriptor = new Descriptor("tag", "popup/tag", "tag", "popup", false);
        TagHandler handler = new TagHandler();
        handler.configure(descriptor);
        assertTrue(descriptor.isFloating());
        assertFalse(descriptor.isFullscreen());
        assertEquals(17, descriptor.getGravity());

        ConfigRepository.Instance.setConfig(new RemoteConfig(new TagSection(new TagEntry[] {
                new TagEntry("https://example.org/tag.json", "https://example.org/", "3")})));
        ActionItem page = (ActionItem) handler.createBinding(config());
        SessionInfo session = page.toSession();
        assertEquals("https://example.org/tag.json", session.getDeviceId());
        assertEquals("https://example.org/", session.getOwnerName());
        assertEquals(100, session.getVersionNumber());
        assertTrue(session.isSecure());
    }

    @Test
    public void noPageWithoutTagsOrWithAnUnnamedTag() {
        TagHandler handler = new TagHandler();
        assertNull(handler.createBinding(config()));
        ConfigRepository.Instance.setConfig(new RemoteConfig(new TagSection(new TagEntry[] {
                new TagEntry("", "https://example.org/", "")})));
        assertNull(handler.createBinding(config()));
    }
}
