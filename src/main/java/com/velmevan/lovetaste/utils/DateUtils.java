package com.velmevan.lovetaste.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the device's time zone. Timestamps are milliseconds, passed as Strings.
 */
public class DateUtils {

    private static final long DAY = 24 * 60 * 60 * 1000L;

    private static String format(String pattern, long ms) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(ms));
    }

    private static long parse(String pattern, String date) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** "2017-06-01 12:30" */
    public static String getStrTime(String ms) {
        return format("yyyy-MM-dd HH:mm", Long.parseLong(ms));
    }

    /** "2017.06.01" */
    public static String getStrDate(String ms) {
        return format("yyyy.MM.dd", Long.parseLong(ms));
    }

    /** "06-01 12:30", for the order-state timeline. */
    public static String getStrDate1(String ms) {
        return format("MM-dd HH:mm", Long.parseLong(ms));
    }

    /** "06月01日" */
    public static String getStrDate2(String ms) {
        return format("MM月dd日", Long.parseLong(ms));
    }

    /** Today for display, "06月01日". */
    public static String getSystemTime() {
        return format("MM月dd日", System.currentTimeMillis());
    }

    /** Tomorrow for display, "06月02日". */
    public static String getNextDate() {
        return format("MM月dd日", System.currentTimeMillis() + DAY);
    }

    /** Today as "2017-06-01", the date part that dateTo2Stamp reads. */
    public static String getSystem2Time() {
        return format("yyyy-MM-dd", System.currentTimeMillis());
    }

    /** Tomorrow as "2017-06-02". */
    public static String getNext2Date() {
        return format("yyyy-MM-dd", System.currentTimeMillis() + DAY);
    }

    /** "2017-06-01 9:30" to its milliseconds. */
    public static long dateTo2Stamp(String date) {
        return parse("yyyy-MM-dd HH:mm", date);
    }

    /** Now as "2017-06-01 12:30:05", the form date2Stamp reads. */
    public static String getSystemTimes() {
        return format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
    }

    /** "2017-06-01 12:30:05" to its milliseconds, as a String. */
    public static String date2Stamp(String date) {
        return String.valueOf(parse("yyyy-MM-dd HH:mm:ss", date));
    }
}
