package app.ads.display.impl.task.delay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import adsdk.ads.mediation.core.state.AdPriority;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An ad request's stage (AdRequestBase under the banner-listening TaggedLogger): each stage is taken at
 * most once, both "shown" stages share one flag, "skipped" may repeat, and the dispatcher's queue stages
 * leave the request as it was. (The listener callbacks themselves stop at the log tag, whose LogWriter
 * reads a system property under an empty hidden key.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaggedLoggerTest {

    @Test
    public void eachStageIsTakenOnceExceptSkipped() {
        TaggedLogger request = new TaggedLogger("banner");

        request.applyPriority(AdPriority.SHOWN, "");
        request.applyPriority(AdPriority.IMPRESSION, "");
        assertTrue(request.isDisplayed());
        assertEquals(AdPriority.SHOWN, request.getPriority());

        request.applyPriority(AdPriority.CLICKED, "");
        request.applyPriority(AdPriority.ENQUEUED, "");
        assertTrue(request.isClicked());
        assertEquals(AdPriority.CLICKED, request.getPriority());

        request.applyPriority(AdPriority.SKIPPED, "");
        request.applyPriority(AdPriority.CLOSED, "");
        request.applyPriority(AdPriority.SKIPPED, "");
        assertTrue(request.isSkipped());
        assertTrue(request.isClosed());
        assertEquals(AdPriority.SKIPPED, request.getPriority());
        assertFalse(request.isLoadFailed());
    }
}
