/*
 * Turns Calendar, Date and "date time" strings into display text, and tests a Calendar against the
 * start of the current day. Every Calendar formatter builds its text from padTwoDigits, shifting
 * Calendar's zero-based MONTH to 1–12 by adding one. The string helpers drop a time part by
 * keeping the text before the first space. "Today" is read from Calendar.getInstance() at call
 * time, so it follows the device's default time zone and clock. Null or empty input gives an empty
 * string, or false from isBeforeToday.
 */
package online.pelviro.qxt2.view_product.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 学生端时间工具类
 */
public class StudentTimeUtils {

    /**
     * 格式化两位数
     */
    public static String padTwoDigits(int value) {
        // Zero-pads to at least two digits: 5 becomes "05" and 12 stays "12"; longer values pass
        // through unchanged.
        return String.format(Locale.CHINA, "%02d", value);
    }

    /**
     * 格式化日期时间范围
     */
    public static String formatDateTimeRange(Calendar startCal, Calendar endCal, boolean isToday) {
        StringBuilder sb = new StringBuilder();
        // Read once per call and used only for the "（今天）" suffix check.
        Calendar today = Calendar.getInstance();

        // If either calendar is null, nothing is appended and an empty string is returned.
        if (startCal != null && endCal != null) {
            // The same-day test compares only month and day of month, not year; a start of 09:00
            // and an end of 10:30 on one day give "MM月dd日 09:00 - 10:30".
            if (startCal.get(Calendar.MONTH) == endCal.get(Calendar.MONTH) &&
                    startCal.get(Calendar.DAY_OF_MONTH) == endCal.get(Calendar.DAY_OF_MONTH)) {

                // 当天时间范围
                sb.append(padTwoDigits(startCal.get(Calendar.MONTH) + 1))
                        .append("月")
                        .append(padTwoDigits(startCal.get(Calendar.DAY_OF_MONTH)))
                        .append("日");

                // 检查是否为当天
                if (isToday && startCal.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                        startCal.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                        startCal.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)) {
                    // Appended only when the caller passes isToday and the start's year, month and
                    // day all match the current day.
                    sb.append("（今天）");
                }

                sb.append(" ")
                        .append(padTwoDigits(startCal.get(Calendar.HOUR_OF_DAY)))
                        .append(":")
                        .append(padTwoDigits(startCal.get(Calendar.MINUTE)))
                        .append(" - ")
                        .append(padTwoDigits(endCal.get(Calendar.HOUR_OF_DAY)))
                        .append(":")
                        .append(padTwoDigits(endCal.get(Calendar.MINUTE)));
            } else {
                // 跨天时间范围
                sb.append(padTwoDigits(startCal.get(Calendar.MONTH) + 1))
                        .append("月")
                        .append(padTwoDigits(startCal.get(Calendar.DAY_OF_MONTH)))
                        .append("日")
                        .append(" ")
                        .append(padTwoDigits(startCal.get(Calendar.HOUR_OF_DAY)))
                        .append(":")
                        .append(padTwoDigits(startCal.get(Calendar.MINUTE)))
                        .append(" - ")
                        .append(padTwoDigits(endCal.get(Calendar.MONTH) + 1))
                        .append("月")
                        .append(padTwoDigits(endCal.get(Calendar.DAY_OF_MONTH)))
                        .append("日")
                        .append(" ")
                        .append(padTwoDigits(endCal.get(Calendar.HOUR_OF_DAY)))
                        .append(":")
                        .append(padTwoDigits(endCal.get(Calendar.MINUTE)));
            }
        }

        return sb.toString();
    }

    /**
     * 格式化时间范围（仅时间）
     */
    public static String formatTimeRange(Calendar startCal, Calendar endCal) {
        StringBuilder sb = new StringBuilder();

        if (startCal != null && endCal != null) {
            // Dates are ignored here, so a start of 14:05 and an end of 16:00 give "14:05 - 16:00"
            // even when the two fall on different days.
            sb.append(padTwoDigits(startCal.get(Calendar.HOUR_OF_DAY)))
                    .append(":")
                    .append(padTwoDigits(startCal.get(Calendar.MINUTE)))
                    .append(" - ")
                    .append(padTwoDigits(endCal.get(Calendar.HOUR_OF_DAY)))
                    .append(":")
                    .append(padTwoDigits(endCal.get(Calendar.MINUTE)));
        }

        return sb.toString();
    }

    /**
     * 移除时间部分的00:00:00
     */
    public static String stripZeroTime(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) return "";
        // A match anywhere in the string keeps only the text before the first space: "yyyy-MM-dd
        // 00:00:00" becomes "yyyy-MM-dd", while "yyyy-MM-dd 08:30:00" is returned unchanged.
        return dateTime.contains("00:00:00") ? dateTime.split(" ")[0] : dateTime;
    }

    /**
     * 格式化Calendar对象为日期时间字符串
     */
    public static String formatCalendarDateTime(Calendar calendar) {
        if (calendar == null) return "";

        // The year is left unpadded and seconds are included, giving the same "yyyy-MM-dd
        // HH:mm:ss" layout that formatDateTime produces.
        return calendar.get(Calendar.YEAR) + "-" +
                padTwoDigits(calendar.get(Calendar.MONTH) + 1) + "-" +
                padTwoDigits(calendar.get(Calendar.DAY_OF_MONTH)) + " " +
                padTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)) + ":" +
                padTwoDigits(calendar.get(Calendar.MINUTE)) + ":" +
                padTwoDigits(calendar.get(Calendar.SECOND));
    }

    /**
     * 从日期时间字符串中提取日期部分（YYYY-MM-DD）
     */
    public static String extractDatePart(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) return "";
        // A string with no space is returned whole.
        return dateTime.split(" ")[0];
    }

    /**
     * 格式化日期时间为显示格式
     */
    public static String formatDateTime(Date date) {
        if (date == null) return "";
        // A new formatter is built on each call, so no instance is shared between callers.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return sdf.format(date);
    }

    /**
     * 格式化日期范围（仅日期）
     */
    public static String formatDateSpan(String startDateTime, String endDateTime) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(startDateTime) && !TextUtils.isEmpty(endDateTime)) {
            // Each end is stripped on its own, so one end can keep its time while the other shows
            // only a date.
            String startDate = stripZeroTime(startDateTime);
            String endDate = stripZeroTime(endDateTime);
            sb.append(startDate).append(" - ").append(endDate);
        }
        return sb.toString();
    }

    /**
     * 获取今天的日期字符串（YYYY-MM-DD）
     */
    public static String getTodayDate() {
        Calendar today = Calendar.getInstance();
        // Gives the same "yyyy-MM-dd" layout that extractDatePart returns for strings built by
        // formatCalendarDateTime.
        return today.get(Calendar.YEAR) + "-" +
                padTwoDigits(today.get(Calendar.MONTH) + 1) + "-" +
                padTwoDigits(today.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 获取今天0点的毫秒数
     */
    public static long getTodayStartMillis() {
        Calendar cal = Calendar.getInstance();
        // Clears every field below the day, giving local midnight of the current day.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * 判断日期是否早于今天
     */
    public static boolean isBeforeToday(Calendar calendar) {
        if (calendar == null) return false;
        // The comparison is strict, so a calendar set exactly to today's 00:00:00.000 is not
        // before today.
        return calendar.getTime().getTime() < getTodayStartMillis();
    }
}
