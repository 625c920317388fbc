package com.rendavel.kuaishou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import ad.manager.AdManager;
import ad.manager.AdSlot;
import ad.manager.AdSource;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import core.channel.kuaishou.sdk.init.state.LazyFactory;
import pageUrl.Timestamp.Timestamp.Timestamp.KsSplashAgent;

/**
 * The Kuaishou adapter drives the Kuaishou SDK (its stand-in answers at once): openSplash starts the SDK with the
 * app id and preloads the splash ad under its code id. A slot's load waits for the SDK's start (the ad source's app id is under a hidden key, so only openSplash starts
 * it here); after it, the
 * slot's type picks the SDK call, but the type names are hidden strings here (""), so every type ends in the
 * adapter's fallback, which fails the slot.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KuaishouAdapterTest {

    @Before
    public void sdkNotStarted() {
        LazyFactory.sdkInitialized = false;
    }

    @Test
    public void openSplashStartsTheSdkAndPreloadsTheSplash() {
        Application app = RuntimeEnvironment.getApplication();
        AdManager.getInstance().applicationOnCreate(app);

        new KuaishouAdapter().openSplash("1001", "5001", "Expert", "");

        assertTrue(LazyFactory.sdkInitialized);
        assertNotNull(KsSplashAgent.getInstance().adMap.get("1001"));
    }

    @Test
    public void slotLoadWaitsForTheSdkThenFailsOnItsHiddenType() {
        AdManager.getInstance().applicationOnCreate(RuntimeEnvironment.getApplication());
        HashMap<String, String> params = new HashMap<>();
        params.put(AdSlot.KEY_REQUEST_ID, "r1");
        params.put(AdSlot.KEY_TYPE, "splash");
        params.put(AdSlot.KEY_CODE, "1001");
        AdSlot slot = new AdSlot(params);
        KuaishouAdapter adapter = new KuaishouAdapter();

        adapter.loadAD(slot);
        assertEquals(AdSlot.STATUS_IDLE, slot.getStatus());

        // The ad source's app id sits under a hidden key: loadAdSource alone doesn't start the SDK.
        adapter.loadAdSource(new AdSource(new HashMap<>()));
        adapter.loadAD(slot);
        assertEquals(AdSlot.STATUS_IDLE, slot.getStatus());

        adapter.openSplash("1001", "5001", "Expert", "");
        adapter.loadAD(slot);
        assertEquals(AdSlot.STATUS_FAILED, slot.getStatus());
    }
}
