package com.belrolin.zipu.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text conversions in the pattern the caller gives.
 */
public class DateUtil {

    /**
     * Milliseconds to text, e.g. (0, "yyyy-MM-dd") gives "1970-01-01" in UTC.
     */
    public static String getDateToString(long milliseconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(milliseconds));
    }

    /**
     * The same for milliseconds written as text.
     */
    public static String getDateToString(String milliseconds, String pattern) {
        return getDateToString(Long.parseLong(milliseconds), pattern);
    }

    /**
     * Text to milliseconds; 0 when the text does not fit the pattern.
     */
    public static long getStringToDate(String dateString, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateString).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Whether the first year-month-day date (e.g. "2020-3-5" or "2020-03-05") is later than the
     * second; false when either is not such a date.
     */
    public static Boolean isDateOneBigger(String first, String second) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            return format.parse(first).getTime() > format.parse(second).getTime();
        } catch (ParseException e) {
            return false;
        }
    }
}
