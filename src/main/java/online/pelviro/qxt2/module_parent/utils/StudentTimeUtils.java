/*
 * Formats calendars, dates and timestamp strings into the display text used for lessons and date
 * ranges. Every numeric field goes through formatTwoDigits, so months, days, hours, minutes and
 * seconds are always at least two digits wide. The Calendar-based range methods build text with a
 * StringBuilder and return an empty string when either end is null. The String-based methods
 * assume a "yyyy-MM-dd HH:mm:ss" layout and cut at the first space to drop the time part. None of
 * the methods keep state, so they can be called in any order.
 */
package online.pelviro.qxt2.module_parent.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class StudentTimeUtils {
    /**
     * 不足两位数的补充0
     * @param num 一般是月份1-12、日、小时0-23、分钟0-59、秒0-59
     */
    public static String formatTwoDigits(int num) {
        // The fixed locale keeps the digits independent of the device locale. For example, 5 gives
        // "05" and 12 gives "12", and values of 100 or more keep all their digits.
        return String.format(Locale.CHINA, "%02d", num);
    }

    /**
     * 将开始时间和结束时间的calendar转换成时间区间字符串
     * 如 格式：03月11日（今天） 14:25 - 16:25(最精简)
     * 格式：03月11日 11:00 - 03月12日 13:00
     * @param hasToday 同一天且为今天时，日期后面是否添加（今天）
     */
    public static String formatDateTimeRange(Calendar calendarStart, Calendar calendarEnd, boolean hasToday) {
        // If either calendar is null, nothing is appended and the result is "".
        StringBuilder sb = new StringBuilder();
        // The current time is read once per call and only matters for the （今天） suffix.
        Calendar calendarNow = Calendar.getInstance();
        if (calendarStart != null && calendarEnd != null) {
            // The short form is used when start and end have the same month and day of month. For
            // example, 14:25 to 16:25 on 03-11 gives "03月11日 14:25 - 16:25".
            if (calendarStart.get(Calendar.MONTH) == calendarEnd.get(Calendar.MONTH)
                    && calendarStart.get(Calendar.DAY_OF_MONTH) == calendarEnd.get(Calendar.DAY_OF_MONTH)) {
                // 开始时间:03月11日 14:25
                sb.append(formatTwoDigits(calendarStart.get(Calendar.MONTH) + 1));
                sb.append("月");
                sb.append(formatTwoDigits(calendarStart.get(Calendar.DAY_OF_MONTH)));
                sb.append("日");
                //是否添加（今天）
                if (hasToday && calendarStart.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR)
                        && calendarStart.get(Calendar.MONTH) == calendarNow.get(Calendar.MONTH)
                        && calendarStart.get(Calendar.DAY_OF_MONTH) == calendarNow.get(Calendar.DAY_OF_MONTH)) {
                    // The suffix is added only when hasToday is set and the start's year, month
                    // and day all equal today's.
                    sb.append("（今天）");
                }
                sb.append(" ");
                sb.append(formatTwoDigits(calendarStart.get(Calendar.HOUR_OF_DAY)));
                sb.append(":");
                sb.append(formatTwoDigits(calendarStart.get(Calendar.MINUTE)));
                sb.append(" - ");
                // 结束时间:16:25
                sb.append(formatTwoDigits(calendarEnd.get(Calendar.HOUR_OF_DAY)));
                sb.append(":");
                sb.append(formatTwoDigits(calendarEnd.get(Calendar.MINUTE)));
            } else {
                // 开始时间:03月11日 14:25
                sb.append(formatTwoDigits(calendarStart.get(Calendar.MONTH) + 1));
                sb.append("月");
                sb.append(formatTwoDigits(calendarStart.get(Calendar.DAY_OF_MONTH)));
                sb.append("日");
                sb.append(" ");
                sb.append(formatTwoDigits(calendarStart.get(Calendar.HOUR_OF_DAY)));
                sb.append(":");
                sb.append(formatTwoDigits(calendarStart.get(Calendar.MINUTE)));
                sb.append(" - ");
                // 结束时间:03月12日 16:25
                sb.append(formatTwoDigits(calendarEnd.get(Calendar.MONTH) + 1));
                sb.append("月");
                sb.append(formatTwoDigits(calendarEnd.get(Calendar.DAY_OF_MONTH)));
                sb.append("日");
                sb.append(" ");
                sb.append(formatTwoDigits(calendarEnd.get(Calendar.HOUR_OF_DAY)));
                sb.append(":");
                sb.append(formatTwoDigits(calendarEnd.get(Calendar.MINUTE)));

            }
        }
        return sb.toString();
    }

    /**
     * 将开始时间和结束时间的calendar转换成时间区间字符串
     * 如 格式：12:00 - 14:00(精简)
     * @param calendarStart 开始时间
     * @param calendarEnd 结束时间
     */
    public static String formatTimeRange(Calendar calendarStart, Calendar calendarEnd) {
        // Only hours and minutes are printed, so ends on different days look the same as ends on
        // one day. A null on either side gives "".
        StringBuilder sb = new StringBuilder();
        if (calendarStart != null && calendarEnd != null) {
            sb.append(formatTwoDigits(calendarStart.get(Calendar.HOUR_OF_DAY)));
            sb.append(":");
            sb.append(formatTwoDigits(calendarStart.get(Calendar.MINUTE)));
            sb.append(" - ");
            // 结束时间:16:25
            sb.append(formatTwoDigits(calendarEnd.get(Calendar.HOUR_OF_DAY)));
            sb.append(":");
            sb.append(formatTwoDigits(calendarEnd.get(Calendar.MINUTE)));
        }
        return sb.toString();
    }


    /**
     * 去除时间后面多余的 00:00:00
     */
    public static String stripMidnightTime(String time) {
        // A null or empty input returns "" rather than null.
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // The check matches "00:00:00" anywhere in the string. If it is found, only the text
        // before the first space is kept, so "yyyy-MM-dd 00:00:00" becomes "yyyy-MM-dd". A string
        // with no space is returned whole.
        if (time.contains("00:00:00")) {
            return time.split(" ")[0];
        }
        return time;
    }

    /**
     * 将calendar转换成String
     * @return yyyy-MM-dd HH:mm:ss
     */
    public static String formatCalendarDateTime(Calendar calendar) {
        if (calendar == null) {
            return "";
        }
        // The year is not padded. The other fields are padded to two digits, and the month is
        // shifted from zero-based.
        return calendar.get(Calendar.YEAR) + "-" +
                StudentTimeUtils.formatTwoDigits(calendar.get(Calendar.MONTH) + 1) + "-" +
                StudentTimeUtils.formatTwoDigits(calendar.get(Calendar.DAY_OF_MONTH))
                + " " +
                StudentTimeUtils.formatTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)) + ":"
                + StudentTimeUtils.formatTwoDigits(calendar.get(Calendar.MINUTE)) + ":"
                + StudentTimeUtils.formatTwoDigits(calendar.get(Calendar.SECOND));

    }

    /**
     * 提取yyyy-MM-dd HH:mm:ss中的 yyyy-MM-dd
     */
    public static String extractDate(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        // Everything before the first space is returned. Input with no space comes back unchanged.
        return dateTime.split(" ")[0];
    }

    /**
     * 将Date转换为yyyy-MM-dd HH:mm:ss
     */
    public static String formatFullDateTime(Date date) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // callers.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    /**
     * 将开始时间和结束时间的字符串转换成时间区间字符串
     * 去除多余的 00:00:00
     * @param start 开始时间
     * @param end 结束时间
     */
    public static String formatDateRange(String start, String end) {
        StringBuilder sb = new StringBuilder();
        // The result is "" unless both ends are non-empty. Each end is passed through
        // stripMidnightTime on its own, so one side can keep its time while the other loses it.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            sb.append(stripMidnightTime(start));
            sb.append(" - ");
            sb.append(stripMidnightTime(end));
        }
        return sb.toString();
    }

    /**
     * 将开始时间和结束时间的字符串转换成日期区间字符串
     * 只保留日期部分，以 ~ 连接
     * @param start 开始时间
     * @param end 结束时间
     */
    public static String formatDateSpan(String start, String end) {
        StringBuilder sb = new StringBuilder();
        // The result is "" unless both ends are non-empty. Each end is cut to its date part and
        // the two are joined with " ~ ".
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            sb.append(extractDate(start));
            sb.append(" ~ ");
            sb.append(extractDate(end));
        }
        return sb.toString();
    }

    /**
     * 获取今天的时间 yyyy-MM-dd
     */
    public static String getTodayDate() {
        // The date is read in the default time zone and printed as year-MM-dd.
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR) + "-" +
                StudentTimeUtils.formatTwoDigits(calendar.get(Calendar.MONTH) + 1) + "-" +
                StudentTimeUtils.formatTwoDigits(calendar.get(Calendar.DAY_OF_MONTH));
    }
}
