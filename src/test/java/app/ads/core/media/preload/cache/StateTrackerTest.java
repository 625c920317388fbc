package app.ads.core.media.preload.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import adsdk.ads.mediation.core.state.AdPriority;
import app.core.data.source.model.request.entity.HttpRequest;
import app.core.data.source.model.request.entity.TypedValue2;
import app.core.sdk.feature.presentation.base.StatefulValue;
import app.core.sdk.feature.presentation.base.model.LoadState;

/**
 * A preload request passes the stages of its load on to its listener as load states, each stage once; a
 * stage with no load state (queued) passes nothing on; a timeout (expired) closes the request and reaches
 * the listener as a failure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StateTrackerTest {

    @Test
    public void stagesReachTheListenerOnceAsLoadStates() {
        List<StatefulValue<HttpRequest>> heard = new ArrayList<>();
        HttpRequest request = new HttpRequest("slot_main", null, null, 0L, 0, 30, null);
        StateTracker tracker = new StateTracker(request, new TypedValue2("slot_main", "splash", "main_splash"),
                heard::add);

        tracker.applyPriority(AdPriority.LOAD_FAILED, "no fill");
        tracker.applyPriority(AdPriority.LOAD_FAILED, "no fill again");
        tracker.applyPriority(AdPriority.ENQUEUED, "queued");
        tracker.applyPriority(AdPriority.EXPIRED, "timeout");

        assertEquals(2, heard.size());
        assertSame(request, heard.get(0).getValue());
        assertEquals(LoadState.FAILED, heard.get(0).getState());
        assertEquals("no fill", heard.get(0).getName());
        assertEquals(LoadState.FAILED, heard.get(1).getState());
        assertEquals("timeout", heard.get(1).getName());
        assertEquals(true, tracker.isExpired());
    }

    @Test
    public void retryCountAndTimeoutComeFromTheirOwnFields() {
        HttpRequest request = new HttpRequest("slot_main", null, null, 0L, 0, 30, null);
        request.setRetryCount(2);
        request.setTimeoutMs(5000);
        StateTracker tracker = new StateTracker(request, new TypedValue2("slot_main", "splash", "main_splash"), null);

        assertEquals(2, tracker.retryCount());
        assertEquals(5000, tracker.timeout());
    }
}
