package com.crm.sankeshop.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /** Default pattern of the server's date-time strings. */
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * Parses with DEFAULT_PATTERN; a string of only "yyyy-MM-dd" is accepted too. Null when it
     * cannot be parsed.
     */
    public static Date string2Date(String time) {
        Date date = string2Date(time, DEFAULT_PATTERN);
        if (date == null) {
            date = string2Date(time, "yyyy-MM-dd");
        }
        return date;
    }

    /**
     * Null when time is empty or does not match the pattern.
     */
    public static Date string2Date(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Empty string for a null date.
     */
    public static String date2String(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static Date getNowDate() {
        return new Date();
    }

    /**
     * Now, in the given pattern.
     */
    public static String getToday(String pattern) {
        return date2String(getNowDate(), pattern);
    }

    /**
     * Same calendar day in the default time zone; false when either is null.
     */
    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Reformats a server date string (DEFAULT_PATTERN or "yyyy-MM-dd") to pattern; the input is
     * returned unchanged when it cannot be parsed, "" for null.
     */
    public static String formatStr(String date, String pattern) {
        if (date == null) {
            return "";
        }
        Date d = string2Date(date);
        return d == null ? date : date2String(d, pattern);
    }

    /**
     * The date part ("yyyy-MM-dd") of a server date-time string; shorter input is returned as it
     * is, null as "".
     */
    public static String subStringDate(String date) {
        if (date == null) {
            return "";
        }
        return date.length() > 10 ? date.substring(0, 10) : date;
    }

    /**
     * (date1 - date2) in whole units of unit milliseconds, e.g. days with 86400000; 0 when either
     * is null.
     */
    public static long getTimeSpan(Date date1, Date date2, int unit) {
        if (date1 == null || date2 == null || unit == 0) {
            return 0;
        }
        return (date1.getTime() - date2.getTime()) / unit;
    }

    /**
     * Chat time label: "下午 05:30" today, "6月5日下午 05:30" on other days.
     */
    public static String getTimestampString(Date date) {
        return KeFuTimeUtils.getKeFuTimestampString(date);
    }

    /**
     * Whether two message times are less than 30 seconds apart.
     */
    public static boolean isCloseEnough(long time1, long time2) {
        return KeFuTimeUtils.isCloseEnough(time1, time2);
    }

    /**
     * Flash-sale countdown "HH:mm:ss"; hours run past 24. Negative input counts as 0.
     */
    public static String formatSeckillTime(long millis) {
        long ms = Math.max(millis, 0);
        return String.format(Locale.US, "%02d:%02d:%02d", ms / HOUR, ms % HOUR / MINUTE, ms % MINUTE / SECOND);
    }

    /**
     * Countdown with days: "2天 03:04:05", or "03:04:05" under one day.
     */
    public static String formatSeckillTime2(long millis) {
        long ms = Math.max(millis, 0);
        long days = ms / DAY;
        String hms = formatSeckillTime(ms % DAY);
        return days > 0 ? days + "天 " + hms : hms;
    }

    /**
     * Short payment countdown "mm分ss秒", with hours in front ("1时05分00秒") when there are any.
     */
    public static String formatSeckillTime3(long millis) {
        long ms = Math.max(millis, 0);
        long hours = ms / HOUR;
        String ms2 = String.format(Locale.US, "%02d分%02d秒", ms % HOUR / MINUTE, ms % MINUTE / SECOND);
        return hours > 0 ? hours + "时" + ms2 : ms2;
    }

    /**
     * A time span split into days, hours, minutes and seconds (negative input counts as 0).
     * <ul>
     * <li>mode 0: "d:HH:mm:ss", always four parts, e.g. "0:01:02:03"</li>
     * <li>mode 1: "HH:mm:ss", hours including whole days, e.g. "25:00:00"</li>
     * <li>mode 2: text with units, from the first non-zero unit and at most precision units,
     * e.g. "1天2小时3分钟4秒", "29分钟59秒"; "0秒" for nothing left</li>
     * </ul>
     */
    public static String millis2FitTimeSpanWithDay(long millis, int precision, int mode) {
        long ms = Math.max(millis, 0);
        long days = ms / DAY;
        long hours = ms % DAY / HOUR;
        long minutes = ms % HOUR / MINUTE;
        long seconds = ms % MINUTE / SECOND;
        if (mode == 0) {
            return String.format(Locale.US, "%d:%02d:%02d:%02d", days, hours, minutes, seconds);
        }
        if (mode == 1) {
            return String.format(Locale.US, "%02d:%02d:%02d", days * 24 + hours, minutes, seconds);
        }
        long[] values = {days, hours, minutes, seconds};
        String[] units = {"天", "小时", "分钟", "秒"};
        int count = Math.max(1, Math.min(precision, values.length));
        StringBuilder sb = new StringBuilder();
        int used = 0;
        for (int i = 0; i < values.length && used < count; i++) {
            if (sb.length() == 0 && values[i] == 0 && i < values.length - 1) {
                continue;
            }
            sb.append(values[i]).append(units[i]);
            used++;
        }
        return sb.toString();
    }
}
