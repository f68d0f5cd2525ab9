/*
 * Formats chat message times with the Chinese locale, adding the month and day only when the date
 * is not today, and tests whether two millisecond timestamps lie less than 30 seconds apart.
 */
package com.crm.sankeshop.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class KeFuTimeUtils {

    /**
     * 获取聊天消息时间 当天的时间格式为：下午05:30
     旧的时间格式为：6月5日下午05:30
     *
     * @param date
     * @return
     */
    public static String getKeFuTimestampString(Date date) {
        Date today = TimeUtils.getNowDate();
        boolean sameDay = TimeUtils.isSameDay(today, date);
        // "aa" gives the Chinese morning or afternoon marker and "hh" gives a zero-padded 12-hour
        // hour.
        String formatStr = "aa hh:mm";//上午 11：55
        if (!sameDay) {
            formatStr = "M月d日" + formatStr;//6月5日下午05:30
        }
        SimpleDateFormat fmt = new SimpleDateFormat(formatStr, Locale.CHINESE); // 上午
        return fmt.format(date);
    }

    /**
     * 两个时间值的差是否在30秒之内
     *
     * @param msgTime
     * @param otherTime
     * @return
     */
    public static boolean isCloseEnough(long msgTime, long otherTime) {
        // The sign is dropped so argument order does not matter; for example 125000 and 100000
        // differ by 25000 ms, so the result is true, while a gap of exactly 30000 ms gives false.
        long time = msgTime - otherTime;
        if (time < 0) {
            time = -time;
        }
        return time < 30 * 1000;
    }

}
