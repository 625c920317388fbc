package app.core.feature.limits.usage.quota.throttle;

import java.util.Calendar;

/** The throttle's clock: the current time and the calendar day it falls on. */
public class DelayerBase {
    public long now() {
        return System.currentTimeMillis();
    }

    /** The day of {@code timeMillis} as year * 1000 + day of year, so that two times compare by day. */
    public int dayOf(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        return calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
    }
}
