package com.obvara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import ad.manager.AdSlot;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The game side's ad calls (com.obvara.AdManager): after initAds, preloading a placement key registers a
 * request with the ad core, which counts it; the eCPM asked for by slot id is the one the slot carries,
 * and 0 for an id the core doesn't hold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdManagerTest {

    @Test
    public void preloadRegistersARequestWhoseEcpmIsReportedById() {
        AdManager.initAds();
        int before = AdManager.getAdCount();

        AdManager.preloadAd("level_end");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(before + 1, AdManager.getAdCount());
        AdSlot slot = null;
        for (AdSlot registered : ad.manager.AdManager.getInstance().getAds().values()) {
            if ("level_end".equals(registered.getAdKey())) {
                slot = registered;
            }
        }
        assertNotNull(slot);
        assertEquals(0, AdManager.getStatus(slot.getId()));

        slot.putParam(AdSlot.KEY_ECPM, "120");
        assertEquals(120, AdManager.getStatus(slot.getId()));
        assertEquals(0, AdManager.getStatus(-1));
    }
}
