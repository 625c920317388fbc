package app.ads.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ad.manager.AdSlot;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Baidu splash listener drives the splash view from the SDK's callbacks and reports each event under
 * the "baidu" source with the slot id: the view shows when the ad is presented and leaves the screen when
 * the ad is dismissed or fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashListenerTest {

    private static List<AdSlot.EventType> reportsFor(String slotId, int from) {
        List<AdSlot.EventType> types = new ArrayList<>();
        List<AdSlot.Report> reports = AdSlot.getReports();
        for (AdSlot.Report report : reports.subList(from, reports.size())) {
            if ("baidu".equals(report.target) && slotId.equals(report.params.get(AdSlot.KEY_ID))) {
                types.add(report.type);
            }
        }
        return types;
    }

    @Test
    public void presentShowsTheViewAndDismissTakesItAway() {
        FrameLayout screen = new FrameLayout(RuntimeEnvironment.getApplication());
        View adView = new View(screen.getContext());
        adView.setVisibility(View.INVISIBLE);
        screen.addView(adView);
        int from = AdSlot.getReports().size();
        SplashListener listener = new SplashListener(new BaiduSplashAgent(adView), "s1");

        listener.onADLoaded();
        listener.onAdPresent();
        assertEquals(View.VISIBLE, adView.getVisibility());
        listener.onAdClick();
        listener.onAdDismissed();

        assertEquals(View.GONE, adView.getVisibility());
        assertNull(adView.getParent());
        assertEquals(List.of(AdSlot.EventType.LOADED, AdSlot.EventType.SHOW, AdSlot.EventType.CLICK,
                AdSlot.EventType.DISMISS), reportsFor("s1", from));
    }

    @Test
    public void failureReportsFailAndEndsTheSplash() {
        FrameLayout screen = new FrameLayout(RuntimeEnvironment.getApplication());
        View adView = new View(screen.getContext());
        screen.addView(adView);
        int from = AdSlot.getReports().size();

        new SplashListener(new BaiduSplashAgent(adView), "s2").onAdFailed("no fill");

        assertEquals(0, screen.getChildCount());
        assertEquals(List.of(AdSlot.EventType.FAIL), reportsFor("s2", from));
    }

    @Test
    public void closingTheLandingPageAfterAClickReportsOnlyTheDismiss() {
        FrameLayout screen = new FrameLayout(RuntimeEnvironment.getApplication());
        View adView = new View(screen.getContext());
        screen.addView(adView);
        int from = AdSlot.getReports().size();
        SplashListener listener = new SplashListener(new BaiduSplashAgent(adView), "s3");

        listener.onAdPresent();
        listener.onAdClick();
        listener.onLpClosed();

        assertEquals(List.of(AdSlot.EventType.SHOW, AdSlot.EventType.CLICK, AdSlot.EventType.DISMISS),
                reportsFor("s3", from));
    }
}
