package ad.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Load by placement key: AdManager2.loadAd hands the key to the engine (AdBridge), which registers a slot
 * with AdManager; AdManager finds no adapter for the slot's source (the adapter names come from an asset
 * folder whose path is a hidden string, so none are loaded) and fails the slot. On the main thread the
 * adapter search runs at once, before AdManager2 files the load callback under the key, so the callback
 * hears only onReady and the failure stays on the slot.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdManagerLoadTest {

    @Test
    public void loadWithoutAdapterAnswersReadyAndLeavesTheSlotFailed() {
        AdManager3.getInstance().init();
        final List<String> events = new ArrayList<>();

        AdManager2.getInstance().loadAd("home_banner", new AdManager2.LoadCallback() {
            @Override public void onReady() { events.add("ready"); }
            @Override public void onComplete() { events.add("complete"); }
            @Override public void onError(AdError error) { events.add("error"); }
            @Override public void onClicked(AdSlot param) { events.add("clicked"); }
            @Override public void onDisplayError(AdSlot param, AdError error) { events.add("displayError"); }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, events.size());
        assertEquals("ready", events.get(0));
        AdSlot slot = null;
        for (AdSlot registered : AdManager.getInstance().getAds().values()) {
            if ("home_banner".equals(registered.getAdKey())) {
                slot = registered;
            }
        }
        assertNotNull(slot);
        assertEquals(AdSlot.STATUS_FAILED, slot.getStatus());
        assertNotNull(slot.getError());
        assertFalse(slot.isReady());
    }
}
