package app.feature.tracking.events.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The daily cap of the event reports: a tag's count is kept for today and stops at the limit; a count saved
 * on another day reads as zero. (EventReporter.tryCount itself stops in this build at its log writer, whose
 * constructor reads a system property under a hidden, empty key.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DailyCounterTest {

    @Test
    public void countStopsAtTheLimitAndResetsOnAnotherDay() {
        AppHolder.INSTANCE.init(RuntimeEnvironment.getApplication());
        DailyCounter counter = DailyCounter.instance;

        counter.saveCount("ad_show", DailyCounter.maxPerDay - 1);
        assertTrue(counter.isUnderLimit("ad_show"));
        counter.saveCount("ad_show", DailyCounter.maxPerDay);
        assertEquals(DailyCounter.maxPerDay, counter.getCount("ad_show"));
        assertFalse(counter.isUnderLimit("ad_show"));
        assertEquals(0, counter.getCount("ad_click"));

        app.common.base.support.PrefsStore.putString(DailyCounter.counterPrefix + "ad_show", "2000-01-01_10");
        assertEquals(0, counter.getCount("ad_show"));
    }
}
