package com.app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ad.manager.AdDataSource;
import ad.manager.AdSlot;
import ad.sdk.bridge.AppHost;
import ads.banner.view.AdController;
import ads.nativead.view.NativeAd;
import ads.sdk.nativead.view.template.NativeTextAdView;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.almighty.expert.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The ad display manager draws a preloaded native ad in the text template: its picture goes into the
 * template's media frame, the ad is marked exposed (its show time set) and the view is handed to the page; closing the ad takes it
 * off the manager's active ads. An ad format other than those the manager knows (their names are hidden
 * strings) gets no template.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdDisplayManagerTest {

    private static AdSlot slot(int id) {
        HashMap<String, String> params = new HashMap<>();
        params.put(AdSlot.KEY_ID, String.valueOf(id));
        return new AdSlot(params);
    }

    @Test
    public void preloadedAdIsDrawnInTheTextTemplateAndClosed() {
        Application app = RuntimeEnvironment.getApplication();
        AppHost.getInstance().applicationOnCreate(app);
        AdSlot slot = slot(7);
        NativeAd ad = new NativeAd(app, slot);
        Bitmap picture = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        ad.setBigBitmap(picture);
        List<View> handedOver = new ArrayList<>();
        AdDataSource page = new AdDataSource() {
            public void onViewEvent(View adView, String event) {
                handedOver.add(adView);
            }

            public Activity getActivity() {
                return null;
            }
        };
        AdDisplayManager manager = new AdDisplayManager();

        assertTrue(manager.showPreloadedAd(ad, page));

        AdController shown = manager.getActiveAd(7);
        assertTrue(shown instanceof NativeTextAdView);
        ImageView image = ((View) shown).findViewById(R.id.ckd);
        assertNotNull(image);
        assertSame(picture, ((BitmapDrawable) image.getDrawable()).getBitmap());
        assertEquals(List.of((View) shown), handedOver);
        assertTrue(slot.getShowTime() > 0);

        manager.closeAd(7);
        assertNull(manager.getActiveAd(7));
    }

    @Test
    public void loadedAdOfAFormatTheManagerDoesNotKnowGetsNoTemplate() {
        Application app = RuntimeEnvironment.getApplication();
        AppHost.getInstance().applicationOnCreate(app);
        AdSlot slot = slot(8);
        ad.manager.ActionResult proxy = ad.manager.ActionResult.getInstance();

        assertFalse(proxy.loadAd(slot, null));

        proxy.addLoadedAd(8, new NativeAd(app, slot));
        assertFalse(proxy.loadAd(slot, null));
        assertEquals(AdSlot.STATUS_FAILED, slot.getStatus());
    }

    @Test
    public void clickForASlotWithNoActiveAdIsIgnored() {
        AdDisplayManager manager = new AdDisplayManager();

        manager.handleAdEvent(9, 1, null);

        assertNull(manager.getActiveAd(9));
    }
}
