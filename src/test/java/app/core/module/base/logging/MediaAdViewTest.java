package app.core.module.base.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ad.manager.AdSlot;
import adsdk.core.common.model.ad.data.item.AdItem;
import adsdk.core.display.screen.loader.callback.RenderListener;
import adsdk.core.display.screen.state.AdContainer;
import app.core.data.source.model.request.entity.TypedValue2;

/**
 * A media ad view draws an ad only from the content the ad SDK keeps for its ready ad: with none kept,
 * drawing fails, the listener hears the error and nothing goes into the container.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaAdViewTest {

    @Test
    public void drawingWithoutAdContentReportsTheErrorAndAttachesNothing() {
        Context context = RuntimeEnvironment.getApplication();
        HashMap<String, String> params = new HashMap<>();
        params.put(AdSlot.KEY_ID, "7");
        params.put(AdSlot.KEY_ECPM, "40");
        MediaAdView view = new MediaAdView(new TypedValue2("slot_media", "native", "media_native"),
                new AdSlot(params));
        final FrameLayout frame = new FrameLayout(context);
        final List<String> errors = new ArrayList<>();
        AdContainer container = new AdContainer() {
            @Override public Context getContext() { return frame.getContext(); }
            @Override public void attachToContainer(View child, String type) { frame.addView(child); }
        };
        RenderListener listener = new RenderListener() {
            @Override public void onError(String message) { errors.add(message); }
        };
        AdItem item = new AdItem("scene_home", null);

        assertFalse(view.renderAd(item, container, listener));
        assertEquals(1, errors.size());
        assertEquals(0, frame.getChildCount());
        assertNull(item.getPolicy());
        assertEquals(40, view.getPriority());
    }
}
