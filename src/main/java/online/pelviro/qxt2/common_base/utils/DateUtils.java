/*
 * Formats and parses dates as strings with SimpleDateFormat under Locale.CHINA, building a fresh
 * formatter wherever it formats or parses, so no formatter state is shared between calls. The
 * month helpers start from a Calendar for the current moment, overwrite the year, month, day and
 * time-of-day fields, and format the result; the zero-based variants pass the month to
 * Calendar.MONTH unchanged, the others subtract one. formatDateRange parses both inputs through
 * parseSlashDateTime or parseDateTime and prints a compact range. The parse helpers return null on
 * bad input, except parseCalendar, which falls back to the current moment.
 */
package online.pelviro.qxt2.common_base.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期操作工具类
 */
public class DateUtils {
    public static String formatDate(Calendar calendar) {
        SimpleDateFormat simpleDateFormatter = new SimpleDateFormat("yyyy-MM-dd",
                Locale.CHINA);
        return simpleDateFormatter.format(calendar.getTime());
    }

    /**
     * 获取当前的天数
     *
     * @return (int)
     */
    public static int getCurrentDay() {
        // Formats today with pattern "dd" and parses it back, giving the day of month as 1 to 31
        // in the default time zone.
        return Integer.parseInt(new SimpleDateFormat("dd", Locale.CHINA).format(new Date()));
    }

    /**
     * 返回当前时间
     *
     * @return (String) 格式 yyyyMMddHHmmssSS
     */
    public static String getCurrentTimeString() {
        Date currentDate = new Date();
        // "SS" pads milliseconds to at least two digits but never truncates them, so 5 ms prints
        // as "05" and 123 ms as "123", giving 16 or 17 characters in all.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSS", Locale.CHINA);
        return dateFormat.format(currentDate);
    }

    /**
     * 将起始时间转化成日期范围 2016-08-22 00:00:00 - 2016-11-15 00:00:00
     * 转化成：2016.8.22 - 11.15
     *
     * @param beginTime 开始时间
     * @param endTime   结束时间
     * @return 2016.8.22 - 11.15
     */
    public static String formatDateRange(String beginTime, String endTime) {
        StringBuilder dateRangeBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(beginTime) && !TextUtils.isEmpty(endTime)) {
            Date beginDateTime = null;
            Date endDateTime = null;
            // The separator style is chosen from beginTime alone; endTime is parsed with the same
            // pattern, so if the two use different separators the end parse yields null and the
            // method returns the empty string.
            if (beginTime.contains("/")) {
                // "2017/03/17 00:00:00"
                beginDateTime = parseSlashDateTime(beginTime);
                endDateTime = parseSlashDateTime(endTime);
            } else {
                // "2017-03-17 00:00:00"
                beginDateTime = parseDateTime(beginTime);
                endDateTime = parseDateTime(endTime);
            }
            // Either parse failing leaves a null here and falls through to the empty string.
            if (beginDateTime != null && endDateTime != null) {
                Calendar beginTimeCalendar = Calendar.getInstance();
                beginTimeCalendar.setTime(beginDateTime);
                int year = beginTimeCalendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, hence the + 1; numbers are appended without zero
                // padding, so "2016-08-22 00:00:00" starts the result as "2016.8.22".
                int month = beginTimeCalendar.get(Calendar.MONTH) + 1;
                int day = beginTimeCalendar.get(Calendar.DAY_OF_MONTH);
                dateRangeBuilder.append(year);
                dateRangeBuilder.append(".");
                dateRangeBuilder.append(month);
                dateRangeBuilder.append(".");
                dateRangeBuilder.append(day);
                dateRangeBuilder.append(" - ");

                Calendar endTimeCalendar = Calendar.getInstance();
                endTimeCalendar.setTime(endDateTime);
                int endYear = endTimeCalendar.get(Calendar.YEAR);
                int endMonth = endTimeCalendar.get(Calendar.MONTH) + 1;
                int endDay = endTimeCalendar.get(Calendar.DAY_OF_MONTH);
                // The end year is printed only when it differs: "2016-12-30 00:00:00" to
                // "2017-01-02 00:00:00" gives "2016.12.30 - 2017.1.2".
                if (year == endYear) {
                    dateRangeBuilder.append(endMonth);
                    dateRangeBuilder.append(".");
                    dateRangeBuilder.append(endDay);
                } else {
                    // 如果年份不一样，结束日期带上年份
                    dateRangeBuilder.append(endYear);
                    dateRangeBuilder.append(".");
                    dateRangeBuilder.append(endMonth);
                    dateRangeBuilder.append(".");
                    dateRangeBuilder.append(endDay);
                }
                return dateRangeBuilder.toString();
            }
        }
        // Also returned when either argument is null or empty.
        return "";
    }

    /**
     * 获取指定年、月（1月开始）时的月初时间
     *
     * @param year  年份
     * @param month (1月开始)
     * @return 日期时间，格式为 "yyyy-MM-dd HH:mm:ss"
     */
    public static String getMonthStartDateTime(int year, int month) {
        // getInstance starts from the current moment, so any field not overwritten below keeps its
        // current value; the Calendar is lenient, so month 13 rolls into January of the next year
        // and month 0 into December of the year before.
        Calendar calendar = Calendar.getInstance();
        // 设置年份
        calendar.set(Calendar.YEAR, year);
        // 设置月份
        calendar.set(Calendar.MONTH, month - 1);
        // 设置本月开始 1日
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DATE));
        // 设置时分秒为0，*计算开始时间*
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        // For year 2016 and month 8 this yields "2016-08-01 00:00:00".
        Date fromTime = calendar.getTime();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return dateFormat.format(fromTime);
    }

    /**
     * 获取指定年、月（1月开始）时的月初日期
     *
     * @param year  年份
     * @param month (1月开始)
     * @return 日期，格式为 "yyyy-MM-dd"
     */
    public static String getMonthStartDate(int year, int month) {
        // Same field steps as getMonthStartDateTime, but only the date is printed, so the
        // time-of-day settings do not change the output.
        Calendar calendar = Calendar.getInstance();

        // 设置年份
        calendar.set(Calendar.YEAR, year);
        // 设置月份
        calendar.set(Calendar.MONTH, month - 1);
        // 设置本月开始 1日
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DATE));
        // 设置时分秒为0，*计算开始时间*
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        Date fromTime = calendar.getTime();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return dateFormat.format(fromTime);
    }

    /**
     * 获取指定年、月（1月开始）时的月末日期
     *
     * @param year  年份
     * @param month (1月开始)
     * @return 日期，格式为 "yyyy-MM-dd"
     */
    public static String getLastDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() resets every field, time of day included, so nothing from the current moment
        // carries into the result.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        // Day 1 is set first so the fields name a date inside the target month when
        // getActualMaximum works out its length.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // getActualMaximum follows leap years: year 2016, month 2 gives "2016-02-29", while 2017
        // gives "2017-02-28".
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * 获取指定年、月（0月开始）时的月初时间
     *
     * @param year  年份
     * @param month (0月开始)
     * @return 日期时间，格式为 "yyyy-MM-dd HH:mm:ss"
     */
    public static String getZeroBasedMonthStartDateTime(int year, int month) {
        // The month goes straight into Calendar.MONTH, so 0 means January and 11 December;
        // otherwise the steps match getMonthStartDateTime.
        Calendar calendar = Calendar.getInstance();

        // 设置年份
        calendar.set(Calendar.YEAR, year);
        // 设置月份
        calendar.set(Calendar.MONTH, month);
        // 设置本月开始 1日
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DATE));
        // 设置时分秒为0，*计算开始时间*
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        Date fromTime = calendar.getTime();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return dateFormat.format(fromTime);
    }

    /**
     * 获取指定年、月（0月开始）时的月初日期
     *
     * @param year  年份
     * @param month (0月开始)
     * @return 日期，格式为 "yyyy-MM-dd"
     */
    public static String getZeroBasedMonthStartDate(int year, int month) {
        // Zero-based counterpart of getMonthStartDate: year 2016, month 7 gives "2016-08-01".
        Calendar calendar = Calendar.getInstance();

        // 设置年份
        calendar.set(Calendar.YEAR, year);
        // 设置月份
        calendar.set(Calendar.MONTH, month);
        // 设置本月开始 1日
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DATE));
        // 设置时分秒为0，*计算开始时间*
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        Date fromTime = calendar.getTime();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return dateFormat.format(fromTime);
    }

    /**
     * 根据日期字符串解析成Calendar。
     * 解析失败时Calendar中的日期为当前日期。
     *
     * @param dateString 日期字符串，格式为yyyy-MM-dd
     * @return Calendar
     */
    public static Calendar parseCalendar(String dateString) {
        // Created before parsing so that a failed parse returns the current date and time rather
        // than null.
        Calendar calendar = Calendar.getInstance();
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            // DateFormat.parse(String) may stop before the end of the text, so "2016-08-22
            // 10:00:00" still parses here, its time part ignored.
            Date date = formatter.parse(dateString);
            if (date != null) {
                calendar.setTime(date);
            }
        } catch (ParseException e) {
        }
        return calendar;
    }

    /**
     * 根据 "yyyy-MM-dd HH:mm:ss" 格式的时间字符串转成 Date
     *
     * @param dateTimeString 格式为 "yyyy-MM-dd HH:mm:ss" 的时间日期字符串
     * @return Date，失败则返回 null
     */
    public static Date parseDateTime(String dateTimeString) {
        // Null or empty input returns null without attempting a parse.
        if (TextUtils.isEmpty(dateTimeString)) {
            return null;
        }
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            return formatter.parse(dateTimeString);
        } catch (ParseException e) {
        }
        return null;
    }

    /**
     * 根据 "yyyy/MM/dd HH:mm:ss" 格式的时间字符串转成 Date
     *
     * @param dateTimeString 格式为 "yyyy/MM/dd HH:mm:ss" 的斜线反斜线的时间日期字符串
     * @return Date
     */
    public static Date parseSlashDateTime(String dateTimeString) {
        // Unlike parseDateTime there is no empty check; unparseable text, the empty string
        // included, reaches the catch and yields null.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
        try {
            return formatter.parse(dateTimeString);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 根据 "yyyy-MM-dd" 格式的时间字符串转成 Date
     *
     * @param dateString 格式为 "yyyy-MM-dd" 的时间日期字符串
     * @return Date
     */
    public static Date parseDate(String dateString) {
        // Only the date is read, so a successful parse gives midnight of that day in the default
        // time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            return formatter.parse(dateString);
        } catch (ParseException e) {
            return null;
        }
    }
}
