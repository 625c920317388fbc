package app.core.sdk.base.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ServerClockTest {

    // The fetcher's list of date URLs is empty in this build (hidden), so no server date
    // is read: the fetch answers 0 and no clock is kept.
    @Test
    public void fetchWithoutDateUrlsKeepsNoClock() {
        ServerTimeFetcher fetcher = new ServerTimeFetcher();
        Object result = fetcher.fetchTime(null);
        assertEquals(0L, ((Long) result).longValue());
        assertNull(fetcher.getServerClock());
    }
}
