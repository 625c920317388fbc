package app.ads.display.impl.task.delay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import adsdk.ads.mediation.core.state.AdPriority;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A delayed ad request takes each stage of its ad once (loaded, shown, clicked, closed...), except
 * "skipped", which it takes every time. Scheduling its delayed run logs first through the ad tasks'
 * LogWriter, whose hidden property key is empty, and stops there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdRequestBaseTest {

    static final class Request extends AdRequestBase {
        final List<AdPriority> stages = new ArrayList<>();

        @Override
        public void setPriority(AdPriority adPriority, String str) {
            super.setPriority(adPriority, str);
            stages.add(adPriority);
        }

        @Override
        public void run() {
        }
    }

    @Test
    public void eachStageIsTakenOnceExceptSkipped() {
        Request request = new Request();

        request.applyPriority(AdPriority.LOADED, "");
        request.applyPriority(AdPriority.LOADED, "");
        request.applyPriority(AdPriority.SKIPPED, "");
        request.applyPriority(AdPriority.SKIPPED, "");
        request.applyPriority(AdPriority.CLOSED, "");
        request.applyPriority(AdPriority.ENQUEUED, "");

        assertEquals(List.of(AdPriority.LOADED, AdPriority.SKIPPED, AdPriority.SKIPPED, AdPriority.CLOSED),
                request.stages);
        assertEquals(AdPriority.CLOSED, request.getPriority());
        assertTrue(request.isSkipped());
        assertTrue(request.isClosed());
        assertFalse(request.isDisplayed());
    }

    @Test
    public void schedulingStopsAtTheAdTasksLogger() {
        Request request = new Request();

        Throwable thrown = assertThrows(Throwable.class, () -> request.schedule(1000L));
        boolean fromLogWriter = false;
        for (Throwable t = thrown; t != null; t = t.getCause()) {
            for (StackTraceElement element : t.getStackTrace()) {
                fromLogWriter |= element.getClassName().endsWith("LogWriter");
            }
        }
        assertTrue(fromLogWriter);
    }
}
