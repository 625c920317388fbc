/*
 * Keeps a per-tag event count in the shared preferences store that starts again from zero each
 * calendar day. Each tag gets its own key, and the stored value pairs today's date stamp with a
 * count. getCount ignores any value not stamped with today's date, and saveCount overwrites the
 * value with today's stamp, so the count resets on the first save of a new day. isUnderLimit and
 * isBelowLimit compare a count against the daily cap; the caller reads, checks and saves in that
 * order, as tryCount in EventReporter does.
 */
package app.feature.tracking.events.report;

import app.common.base.support.PrefsStore;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DailyCounter {
    /**
     * isBelowLimit uses a strict comparison, so counts 0 through 9 pass and a stored count of 10
     * blocks every later call that day.
     */
    public static final int maxPerDay = 10;
    public static final DailyCounter instance = new DailyCounter();
    public static final String counterPrefix = StringDecoder.decode(new byte[]{}, 236);

    private DailyCounter() {
    }

    /**
     * The stamp comes from the device clock in the default locale, so the day boundary follows the
     * device's local date.
     */
    private final String todayStamp() {
        String format = new SimpleDateFormat(
                StringDecoder.decode(new byte[]{}, 81),
                Locale.getDefault()).format(new Date());
        Intrinsics.checkNotNullExpressionValue(format, TextDecoder.decode(new byte[]{}, 4));
        return format;
    }

    private final String buildKey(String tag) {
        return Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 153), tag);
    }

    // Stored value is "<date>_<count>"; a value from another day counts as zero.
    public final int getCount(String tag) {
        Intrinsics.checkNotNullParameter(tag, TextDecoder.decode(new byte[]{}, 233));
        String key = buildKey(tag);
        PrefsStore store = PrefsStore.INSTANCE;
        // A missing key yields the empty default and falls through to a count of zero.
        CharSequence storage = PrefsStore.getString(key, "");
        if (!(storage.length() == 0)) {
            // A limit of 0 means no split limit, so a value with an extra underscore gives more
            // than two parts and counts as zero; "stamp_3" gives ["stamp", "3"] and returns 3 when
            // the stamp is today's.
            List<String> parts = StringsKt.split(storage, new String[]{"_"}, false, 0);
            if (parts.size() == 2 && Intrinsics.areEqual(todayStamp(), parts.get(0))) {
                Integer parsed = StringsKt.toIntOrNull(parts.get(1));
                // A non-numeric count part is read as zero rather than throwing.
                return parsed != null ? parsed : 0;
            }
        }
        return 0;
    }

    public final boolean isUnderLimit(String tag) {
        Intrinsics.checkNotNullParameter(tag, TextDecoder.decode(new byte[]{},
                44));
        return isBelowLimit(getCount(tag));
    }

    public final boolean saveCount(String tag, int count) {
        Intrinsics.checkNotNullParameter(tag, TextDecoder.decode(new byte[]{}, 42));
        String key = buildKey(tag);
        // Writing today's stamp replaces any value from an earlier day, which is how the daily
        // reset happens.
        String value = todayStamp() + "_" + count;
        PrefsStore store = PrefsStore.INSTANCE;
        PrefsStore.putString(key, value);
        // The result is true in every case, whatever the store does with the write.
        return true;
    }

    public final boolean isBelowLimit(int count) {
        return count < maxPerDay;
    }
}
