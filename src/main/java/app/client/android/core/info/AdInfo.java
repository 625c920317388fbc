package app.client.android.core.info;

import app.pkginfo.TimedCache;
import app.assets.crypto.Logger;
import app.feature.recents.core.DeviceIdentityManager;
import app.util.text.codec.bytes.ByteDecoder;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class AdInfo {
    public static final AdInfo INSTANCE = new AdInfo();
    private static final TimedCache<Boolean> hourlyCache = new TimedCache<>(TimeUnit.HOURS.toMillis(3));

    private AdInfo() {}

    /**
     * Computes the number of calendar days between two millisecond timestamps.
     * Returns 365 for differing years, and the absolute difference of day-of-year otherwise.
     */
    public final int daysBetween(long fromMillis, long toMillis) {
        Calendar fromCal = Calendar.getInstance();
        Calendar toCal = Calendar.getInstance();
        fromCal.setTimeInMillis(fromMillis);
        toCal.setTimeInMillis(toMillis);

        int fromDay = fromCal.get(Calendar.DAY_OF_YEAR);
        int toDay = toCal.get(Calendar.DAY_OF_YEAR);

        if (fromCal.get(Calendar.YEAR) != toCal.get(Calendar.YEAR)) {
            return 365;
        }
        if (fromDay != toDay) {
            return Math.abs(toDay - fromDay);
        }
        return 0;
    }

    /**
     * Returns how many days have passed since a previous timestamp, or 0 when that
     * timestamp is below 1000 ms or not before the current one.
     */
    public final int elapsedDays(long since, long now) {
        if (since < 1000L) {
            return 0;
        }
        if (now > since) {
            int diff = daysBetween(since, now);
            Logger.info(Intrinsics.stringPlus(ByteDecoder.decode(new byte[]{}, 32), diff));
            if (diff > 0) {
                return diff;
            }
        }
        return 0;
    }

    /**
     * Returns true unless at least one calendar day has passed since the stored timestamp.
     * The result is cached for three hours.
     */
    public final boolean isFirstOpenToday() {
        boolean result;
        TimedCache<Boolean> cache = hourlyCache;
        if (cache.get() == null) {
            Object timestamp = DeviceIdentityManager.INSTANCE
                    .loadStoredTimestamp()
                    .blockingGet();
            Intrinsics.checkNotNullExpressionValue(timestamp, ByteDecoder.decode(new byte[]{}, 111));
            long lastOpen = ((Number) timestamp).longValue();
            int days = this.elapsedDays(lastOpen, System.currentTimeMillis());
            result = days < 1;
            cache.set(result);
        } else {
            Boolean cached = cache.get();
            Intrinsics.checkNotNull(cached);
            result = cached;
        }
        return result;
    }

    /**
     * Returns true if a random integer in [0,100) is less than the given percentage.
     */
    public final boolean rollPercent(int percentage) {
        int roll = (int)(Math.random() * 100);
        return roll < percentage;
    }
}
