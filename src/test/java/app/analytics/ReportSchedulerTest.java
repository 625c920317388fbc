package app.analytics;

import android.app.Application;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The report timer can be stopped and started again, as the analytics agent does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportSchedulerTest {

    @Test
    public void timerStartsAgainAfterItWasCancelled() {
        AppHolder.INSTANCE.init(RuntimeEnvironment.getApplication());
        ReportScheduler scheduler = ReportScheduler.getInstance();

        scheduler.cancelTimer();
        scheduler.startTimer();
        scheduler.cancelTimer();
    }
}
