/*
 * Parses and formats dates with a new SimpleDateFormat in the default locale on each call, and
 * counts calendar-day differences between timestamps. daysSinceNow and isToday compare a timestamp
 * with the current time through daysBetween. daysBetween works on year and day-of-year values in
 * the default time zone rather than on elapsed milliseconds.
 */
package com.app.core.util;

import com.text.cipher.TextCipher;

import com.strings.codec.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * 日期时间工具类
 * 
 */
public final class DateUtil {
    
    public static final DateUtil INSTANCE = new DateUtil();
    /**
     * Six pattern strings are produced once, at class initialisation, by the decoder calls.
     */
    public static final String PATTERN_FIRST = StringDecoder.decode(new byte[]{}, 121);
    public static final String PATTERN_SECOND = TextCipher.decode(new byte[]{}, 226);
    public static final String PATTERN_THIRD = StringDecoder.decode(new byte[]{}, 3);
    public static final String PATTERN_FOURTH = TextCipher.decode(new byte[]{}, 230);
    public static final String PATTERN_FIFTH = TextCipher.decode(new byte[]{}, 164);
    public static final String PATTERN_SIXTH = StringDecoder.decode(new byte[]{}, 72);

    private DateUtil() {
    }

    /** 解析日期字符串 */
    public final Date parseDate(String dateString, String pattern) {
        // Creating a formatter on each call means no SimpleDateFormat instance is shared between
        // threads.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            return formatter.parse(dateString);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 格式化日期为字符串 */
    public final String formatDate(Date date, String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
        String result = formatter.format(date);
        return result;
    }

    /** 格式化时间戳为字符串 */
    public final String formatTimestamp(long timestamp, String pattern) {
        Date date = new Date(timestamp);
        return formatDate(date, pattern);
    }

    /** 计算从指定时间到现在的天数差 */
    public final int daysSinceNow(long timestamp) {
        long currentTime = new Date().getTime();
        return daysBetween(timestamp, currentTime);
    }

    /** 判断日期是否为今天 */
    public final boolean isToday(long timestamp) {
        // The difference counts calendar days and is never negative, so a later time today also
        // gives 0, while a time just before midnight yesterday gives 1.
        return daysSinceNow(timestamp) == 0;
    }

    /** 计算两个时间戳之间的天数差 */
    private int daysBetween(long startTime, long endTime) {
        // Ordering the inputs keeps the result non-negative whichever order the arguments come in.
        long startTimestamp = Math.min(startTime, endTime);
        long endTimestamp = Math.max(startTime, endTime);
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        startCal.setTimeInMillis(startTimestamp);
        endCal.setTimeInMillis(endTimestamp);
        int startYear = startCal.get(Calendar.YEAR);
        int endYear = endCal.get(Calendar.YEAR);
        
        if (endYear > startYear) {
            int dayCount = 0;
            int startDayOfYear = startCal.get(Calendar.DAY_OF_YEAR);
            int endDayOfYear = endCal.get(Calendar.DAY_OF_YEAR);

            for (int year = startYear; year <= endYear; year++) {
                int daysInYear;
                if (year == startYear) {
                    boolean isLeap = new GregorianCalendar().isLeapYear(startYear);
                    // The first year contributes the days left after the start day. Example:
                    // starting on day 365 of a 365-day year and ending on day 1 of the next gives
                    // 0 + 1 = 1.
                    daysInYear = isLeap ? 366 - startDayOfYear : 365 - startDayOfYear;
                } else if (year == endYear) {
                    daysInYear = endDayOfYear;
                } else {
                    // Years that lie wholly between the two contribute their full length.
                    daysInYear = new GregorianCalendar().isLeapYear(year) ? 366 : 365;
                }
                dayCount += daysInYear;
            }
            return dayCount;
        }
        
        if (endYear == startYear) {
            // Within one year the result is the plain day-of-year difference.
            return endCal.get(Calendar.DAY_OF_YEAR) - startCal.get(Calendar.DAY_OF_YEAR);
        } else {
            return 0;
        }
    }
}
