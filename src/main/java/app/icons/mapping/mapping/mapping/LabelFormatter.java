/*
 * Turns raw values into display text and level indexes. Dates become day numbers, hours and day
 * labels; air-quality and wind-speed numbers become bucket indexes that pick entries from parallel
 * tables; compass degrees are matched by binary search over ordered ranges; and fixed keys map to
 * text pairs through hash-code switches. The index methods airQualityBucket and beaufortLevel feed
 * the table lookups, so each table must have an entry for every index they can return. Month,
 * weekday and direction lookups go through clampIndex, which moves out-of-range indexes to the
 * first or last entry. All tables are static fields, and callers reach the class through INSTANCE
 * in any order.
 */
package app.icons.mapping.mapping.mapping;

import android.annotation.SuppressLint;

import app.util.text.codec.bytes.ByteDecoder;

import com.strings.codec.StringDecoder;

import kotlin.collections.CollectionsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Formatting and lookup helpers for dates, day labels, numeric levels and label pairs.
 */
public final class LabelFormatter {

    /**
     * The private constructor and INSTANCE together leave one shared object, so all callers share
     * the same static tables.
     */
    private LabelFormatter() {}

    public static final LabelFormatter INSTANCE = new LabelFormatter();

    private static final List<String> weekdayNames = CollectionsKt.listOf(new String[]{});

    private static final List<String> monthNames = CollectionsKt.listOf(new String[]{});

    private static final List<String> directionNames = CollectionsKt.listOf(new String[]{});

    /**
     * The ranges must stay in ascending order of start for the binary search in directionLabel.
     * Neighbouring ranges share endpoints and both are closed, so a boundary goes to whichever
     * range the search probes first. For 15.0 the first probe is index 4 (165 to 195); 15 is below
     * 165, so the search moves left, then probes index 1 (15 to 75), which contains 15 and wins
     * over index 0.
     */
    private static final List<kotlin.ranges.ClosedFloatingPointRange<Float>> directionRanges = CollectionsKt.listOf(
            new kotlin.ranges.ClosedFloatingPointRange[]{
            kotlin.ranges.RangesKt.rangeTo(0.0f, 15.0f),
            kotlin.ranges.RangesKt.rangeTo(15.0f, 75.0f),
            kotlin.ranges.RangesKt.rangeTo(75.0f, 105.0f),
            kotlin.ranges.RangesKt.rangeTo(105.0f, 165.0f),
            kotlin.ranges.RangesKt.rangeTo(165.0f, 195.0f),
            kotlin.ranges.RangesKt.rangeTo(195.0f, 255.0f),
            kotlin.ranges.RangesKt.rangeTo(255.0f, 285.0f),
            kotlin.ranges.RangesKt.rangeTo(285.0f, 345.0f),
            kotlin.ranges.RangesKt.rangeTo(345.0f, 360.0f)});

    /**
     * Parallel to directionRanges: the index of the matching range selects the label here.
     */
    private static final List<String> directionLabels = CollectionsKt.listOf(new String[]{});

    /**
     * Indexed by beaufortLevel, whose results run from 0 to 12.
     */
    private static final String[] beaufortLabels = {};

    /**
     * Indexed by airQualityBucket, whose six results 0 to 5 line up with these six entries.
     */
    private static final String[] airQualityLevels = {
            StringDecoder.decode(new byte[]{}, 89),
            ByteDecoder.decode(new byte[]{}, 166),
            StringDecoder.decode(new byte[]{}, 243),
            StringDecoder.decode(new byte[]{}, 226),
            ByteDecoder.decode(new byte[]{}, 237),
            ByteDecoder.decode(new byte[]{}, 158)
    };

    /**
     * Indexed by the same bucket as airQualityLevels, so the two tables must stay the same length
     * and order.
     */
    private static final int[] airQualityValues = {};

    /**
     * Formatting and then going through int drops leading zeros, so formatted text "07" yields
     * "7". Integer.parseInt throws NumberFormatException if the formatted text is not a whole
     * number.
     */
    public String dayNumberOf(Date date) {
        return Integer.parseInt(formatDate(date,
                ByteDecoder.decode(new byte[]{}, 234))) + "";
    }

    /**
     * Parses the formatted text as an integer, with the same NumberFormatException risk as
     * dayNumberOf.
     */
    public int hourOfDay(Date date) {
        return Integer.parseInt(formatDate(date, StringDecoder.decode(new byte[]{}, 161)));
    }

    /**
     * On a 12-entry table, month 15 reads index 11 and month -1 reads index 0, and neither throws.
     */
    public String monthName(int month) { return clampIndex(monthNames, month); }

    public String weekdayName(int weekday) {
        return clampIndex(weekdayNames, weekday);
    }

    /**
     * Minutes since midnight from the 24-hour field, e.g. 14:30 gives 14 * 60 + 30 = 870.
     */
    public int minuteOfDay(Calendar time) {
        return time.get(Calendar.HOUR_OF_DAY) * 60 + time.get(Calendar.MINUTE);
    }

    /** Parses a two-part time string into minutes; 0 when empty or not split into two parts. */
    public int minutesOf(String time) {
        // Returns before splitting, so empty input never reaches the part parsing.
        if (time.length() == 0) {
            return 0;
        }
        // Limit 0 means no limit on the number of parts; any parts after the second are ignored.
        List<String> parts = kotlin.text.StringsKt.split(time, new char[]{}, false, 0);
        if (parts.size() < 2) {
            return 0;
        }
        // Each part is parsed on its own and a non-numeric part counts as 0, so the parts "8" and
        // "xx" give 480, and "x" and "15" give 15.
        Integer hours = kotlin.text.StringsKt.toIntOrNull(parts.get(0));
        int hourValue = hours == null ? 0 : hours.intValue();
        Integer minutes = kotlin.text.StringsKt.toIntOrNull(parts.get(1));
        return hourValue * 60 + (minutes != null ? minutes.intValue() : 0);
    }

    public int airQualityBucket(int aqi) {
        // Each upper bound is exclusive: 49 gives 0, 50 gives 1, 150 gives 3, and 300 or more
        // gives 5. Negative values fall into bucket 0.
        return aqi < 50 ? 0 : aqi < 100 ? 1 : aqi < 150 ? 2 : aqi < 200 ? 3 : aqi < 300 ? 4 : 5;
    }

    public String airQualityLevel(int aqi) {
        // The bucket is always 0 to 5, so the index depends only on the table having six entries.
        return airQualityLevels[airQualityBucket(aqi)];
    }

    public int airQualityValue(int aqi) {
        return airQualityValues[airQualityBucket(aqi)];
    }

    public int beaufortLevel(float mps) {
        // Wind speed in metres per second against ascending exclusive thresholds: 5.4 gives 3, 5.5
        // gives 4, and 32.7 or more gives 12. NaN fails every comparison and also gives 12.
        return mps < 0.3f ? 0 : mps < 1.6f ? 1 : mps < 3.4f ? 2 : mps < 5.5f ? 3
                : mps < 8.0f ? 4 : mps < 10.8f ? 5 : mps < 13.9f ? 6 : mps < 17.2f ? 7
                : mps < 20.8f ? 8 : mps < 24.5f ? 9 : mps < 28.5f ? 10 : mps < 32.7f ? 11 : 12;
    }

    public String beaufortLabel(float mps) {
        // Same index as beaufortLevel, so the table needs 13 entries to cover every result.
        return beaufortLabels[beaufortLevel(mps)];
    }

    /**
     * codeValueOf, codeOf and indexOfLabel all return IconResolver.validateCode for their argument
     * unchanged.
     */
    public int codeValueOf(String code) {
        return app.icons.mapping.IconResolver.validateCode(code);
    }

    public int codeOf(String label) {
        return app.icons.mapping.IconResolver.validateCode(label);
    }

    public String directionName(int quadrant) {
        return clampIndex(directionNames, quadrant);
    }

    /** Binary search over the degree ranges; returns the matching label with a suffix. */
    public String directionLabel(float degrees) {
        // Both bounds are inclusive and cover the whole range list.
        int high = CollectionsKt.getLastIndex(directionRanges);
        int low = 0;
        while (low <= high) {
            // The shift binds more loosely than the subtraction, so this is low + (high - low) /
            // 2, the midpoint without summing the two bounds.
            int mid = (high - low >> 1) + low;
            kotlin.ranges.ClosedFloatingPointRange<Float> range = directionRanges.get(mid);
            if (range.contains(degrees)) {
                return directionLabels.get(mid) + StringDecoder.decode(new byte[]{}, 22);
            }
            // Below the start of the probed range means the match can only lie to the left.
            // Otherwise it lies to the right, which also holds for NaN, because every comparison
            // with NaN is false.
            if (degrees < range.getStart().floatValue()) {
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        // Reached when no range contains the value, such as negative degrees, degrees above 360,
        // or NaN.
        return StringDecoder.decode(new byte[]{}, 244);
    }

    public int indexOfLabel(String label) {
        return app.icons.mapping.IconResolver.validateCode(label);
    }

    /**
     * Plain decimal text with a leading minus for negatives, e.g. -3 gives "-3".
     */
    public String formatInt(int value) {
        return value + "";
    }

    public boolean isWithinTwoDays(Calendar day) {
        return isWithinDays(day, 2);
    }

    /** True when [day]'s day-of-year is at most [days] after today's. */
    public boolean isWithinDays(Calendar day, int days) {
        // Only day-of-year is compared and the year is ignored, so any earlier day in the year
        // gives a negative difference and counts as within. Across New Year, today at day 365 and
        // a day at day 1 give -364, which is true.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        return day.get(Calendar.DAY_OF_YEAR) - today <= days;
    }

    public kotlin.Pair<String, String> rangeOf(List<Integer> values) {
        // An empty list returns a fixed pair instead of reading the first element.
        if (values.isEmpty()) {
            return new kotlin.Pair<>(StringDecoder.decode(new byte[]{}, 69),
                    ByteDecoder.decode(new byte[]{}, 105));
        }
        // Starting both values at the first element makes a one-element list return that value as
        // both lowest and highest, e.g. [7] gives ("7", "7"). Any element that is null throws
        // while it is unboxed.
        int lowest = values.get(0);
        int highest = lowest;
        for (int value : values) {
            if (value > highest) highest = value;
            if (value < lowest) lowest = value;
        }
        return new kotlin.Pair<>(String.valueOf(lowest), String.valueOf(highest));
    }

    /**
     * Each case checks equals after matching the hash, because different strings can share a hash
     * code. On a mismatch, break falls through to the default pair. A matched pair keeps the input
     * text as its first element.
     */
    public kotlin.Pair<String, String> lookupKeyPair(CharSequence raw) {
        String key = raw.toString();
        // Cases are the hash codes of the decoded keys.
        switch (key.hashCode()) {
            case 20919:
                if (!key.equals(StringDecoder.decode(new byte[]{}, 247))) {
                    break;
                }
                return new kotlin.Pair<>(raw.toString(),
                        ByteDecoder.decode(new byte[]{}, 101));
            case 28909:
                if (!key.equals(ByteDecoder.decode(new byte[]{}, 224))) {
                    break;
                }
                return new kotlin.Pair<>(raw.toString(),
                        StringDecoder.decode(new byte[]{}, 164));
            case 678292:
                if (!key.equals(StringDecoder.decode(new byte[]{}, 50))) {
                    break;
                }
                return new kotlin.Pair<>(raw.toString(),
                        ByteDecoder.decode(new byte[]{}, 179));
            case 749605:
                if (!key.equals(StringDecoder.decode(new byte[]{}, 195))) {
                    break;
                }
                return new kotlin.Pair<>(raw.toString(),
                        ByteDecoder.decode(new byte[]{}, 163));
            case 787045:
                if (!key.equals(ByteDecoder.decode(new byte[]{}, 85))) {
                    break;
                }
                return new kotlin.Pair<>(raw.toString(),
                        ByteDecoder.decode(new byte[]{}, 171));
            case 842326:
                if (!key.equals(ByteDecoder.decode(new byte[]{}, 39))) {
                    break;
                }
                return new kotlin.Pair<>(raw.toString(),
                        StringDecoder.decode(new byte[]{}, 42));
            case 850316:
                if (!key.equals(StringDecoder.decode(new byte[]{}, 96))) {
                    break;
                }
                return new kotlin.Pair<>(raw.toString(),
                        StringDecoder.decode(new byte[]{}, 28));
            case 900493:
                if (!key.equals(ByteDecoder.decode(new byte[]{}, 142))) {
                    break;
                }
                return new kotlin.Pair<>(raw.toString(),
                        StringDecoder.decode(new byte[]{}, 255));
            default:
                break;
        }
        // Returned for any key outside the switch, so the result is never null.
        return new kotlin.Pair<>(
                ByteDecoder.decode(new byte[]{}, 249),
                ByteDecoder.decode(new byte[]{}, 63));
    }

    /**
     * Built like lookupKeyPair, with its own key set and default pair. A hash match still needs
     * equals before its pair is returned.
     */
    public kotlin.Pair<String, String> lookupUnitPair(CharSequence raw) {
        String key = raw.toString();
        // Cases are the hash codes of the decoded keys.
        switch (key.hashCode()) {
            case 24369:
                if (!key.equals(StringDecoder.decode(new byte[]{}, 110))) {
                    break;
                }
                return new kotlin.Pair<>(raw.toString(),
                        ByteDecoder.decode(new byte[]{}, 47));
            case 24378:
                if (!key.equals(ByteDecoder.decode(new byte[]{}, 169))) {
                    break;
                }
                return new kotlin.Pair<>(raw.toString(),
                        ByteDecoder.decode(new byte[]{}, 100));
            case 26080:
                if (!key.equals(StringDecoder.decode(new byte[]{}, 245))) {
                    break;
                }
                return new kotlin.Pair<>(raw.toString(),
                        ByteDecoder.decode(new byte[]{}, 155));
            case 651964:
                if (!key.equals(ByteDecoder.decode(new byte[]{}, 191))) {
                    break;
                }
                return new kotlin.Pair<>(raw.toString(),
                        StringDecoder.decode(new byte[]{}, 230));
            case 782505:
                if (!key.equals(ByteDecoder.decode(new byte[]{}, 249))) {
                    break;
                }
                return new kotlin.Pair<>(raw.toString(),
                        ByteDecoder.decode(new byte[]{}, 96));
            case 782514:
                if (!key.equals(ByteDecoder.decode(new byte[]{}, 60))) {
                    break;
                }
                return new kotlin.Pair<>(raw.toString(),
                        ByteDecoder.decode(new byte[]{}, 27));
            case 845785:
                if (!key.equals(ByteDecoder.decode(new byte[]{}, 181))) {
                    break;
                }
                return new kotlin.Pair<>(raw.toString(),
                        ByteDecoder.decode(new byte[]{}, 18));
            default:
                break;
        }
        return new kotlin.Pair<>(
                ByteDecoder.decode(new byte[]{}, 82),
                ByteDecoder.decode(new byte[]{}, 92));
    }

    /**
     * Built like lookupKeyPair, with four keys. Unknown input gets the default pair at the end.
     */
    public kotlin.Pair<String, String> lookupDescriptionPair(CharSequence raw) {
        String key = raw.toString();
        // Cases are the hash codes of the decoded keys.
        switch (key.hashCode()) {
            case 752096:
                if (!key.equals(StringDecoder.decode(new byte[]{}, 31))) {
                    break;
                }
                return new kotlin.Pair<>(raw.toString(),
                        StringDecoder.decode(new byte[]{}, 27));
            case 831518:
                if (!key.equals(ByteDecoder.decode(new byte[]{}, 20))) {
                    break;
                }
                return new kotlin.Pair<>(raw.toString(),
                        StringDecoder.decode(new byte[]{}, 153));
            case 26295135:
                if (!key.equals(StringDecoder.decode(new byte[]{}, 66))) {
                    break;
                }
                return new kotlin.Pair<>(raw.toString(),
                        ByteDecoder.decode(new byte[]{}, 218));
            case 36137697:
                if (!key.equals(ByteDecoder.decode(new byte[]{}, 150))) {
                    break;
                }
                return new kotlin.Pair<>(raw.toString(),
                        StringDecoder.decode(new byte[]{}, 39));
            default:
                break;
        }
        return new kotlin.Pair<>(ByteDecoder.decode(new byte[]{}, 105), StringDecoder.decode(new byte[]{}, 173));
    }

    /**
     * A new SimpleDateFormat is built on each call, so no formatter instance is shared between
     * threads. It uses the default locale and time zone, and an invalid pattern throws
     * IllegalArgumentException.
     */
    @SuppressLint("SimpleDateFormat")
    public String formatDate(Date date, String format) {
        return new SimpleDateFormat(format).format(date);
    }

    /** Default-argument bridge: bit 2 of the mask selects the default pattern. */
    public static String formatDate$default(LabelFormatter formatter, Date date, String format, int mask, Object marker) {
        // Only the bit with value 2 is tested, so the caller's format is used whenever that bit is
        // clear, whatever the other bits hold.
        return formatter.formatDate(date,
                (mask & 2) != 0 ? ByteDecoder.decode(new byte[]{}, 214) : format);
    }

    /**
     * Always the plain weekday name, whatever the day's distance from today.
     */
    public String weekdayLabel(Calendar day) {
        return formatDayLabel(day, false);
    }

    /**
     * Relative labels first; the weekday name is used only when the day is outside yesterday to
     * two days ahead.
     */
    public String dayLabel(Calendar day) {
        return formatDayLabel(day, true);
    }

    /** With [relative], days from yesterday to two days ahead get their own labels; otherwise the weekday. */
    public String formatDayLabel(Calendar day, boolean relative) {
        Calendar today = Calendar.getInstance();
        if (relative) {
            // Like isWithinDays, this compares day-of-year only, so dates in another year can
            // produce any of these deltas.
            int deltaDays = day.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR);
            if (deltaDays == -1) return StringDecoder.decode(new byte[]{}, 158);
            if (deltaDays == 0) return ByteDecoder.decode(new byte[]{}, 236);
            if (deltaDays == 1) return StringDecoder.decode(new byte[]{}, 198);
            if (deltaDays == 2) return ByteDecoder.decode(new byte[]{}, 142);
        }
        String weekday;
        // Reached when relative is false or the delta falls outside -1 to 2, e.g. a day three days
        // ahead gets its weekday name.
        switch (day.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:    weekday = ByteDecoder.decode(new byte[]{}, 177); break;
            case Calendar.MONDAY:    weekday = StringDecoder.decode(new byte[]{}, 127); break;
            case Calendar.TUESDAY:   weekday = StringDecoder.decode(new byte[]{}, 36); break;
            case Calendar.WEDNESDAY: weekday = ByteDecoder.decode(new byte[]{}, 148); break;
            case Calendar.THURSDAY:  weekday = ByteDecoder.decode(new byte[]{}, 0); break;
            case Calendar.FRIDAY:    weekday = ByteDecoder.decode(new byte[]{}, 59); break;
            case Calendar.SATURDAY:  weekday = ByteDecoder.decode(new byte[]{}, 14); break;
            default:                 weekday = ByteDecoder.decode(new byte[]{}, 61); break;
        }
        return weekday;
    }

    /** Clamps the index into the table's bounds before reading it. */
    private static String clampIndex(List<String> table, int index) {
        // Below zero goes to the first entry and at or past the size goes to the last, e.g. index
        // 9 on a 7-entry table reads index 6.
        int clamped = index < 0 ? 0 : (index >= table.size() ? CollectionsKt.getLastIndex(table) : index);
        return table.get(clamped);
    }
}
