/*
 * Turns dates and times into display strings: Chinese month-day labels, year-month-day with a
 * weekday name, and HH:mm or HH:mm:ss times and ranges. Each part goes through padTwoDigits.
 * String inputs are parsed with DateUtils.parseDateTime, and empty or unparseable strings give "".
 * Null Calendar inputs give "" too. The remaining helpers test whether now falls in a span or is a
 * given day, and step a 1-based month forward or back across year ends.
 */
package online.pelviro.qxt2.module_tour_teacher.utils;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import online.pelviro.qxt2.common_base.utils.DateUtils;

public class TourTeacherTimeUtils {

    /**
     * Indexed by DAY_OF_WEEK minus 1: Calendar.SUNDAY is 1, so Sunday maps to index 0 and Saturday
     * (7) to index 6.
     */
    public static final String[] WEEK_NAMES = new String[]{
            "星期日",
            "星期一",
            "星期二",
            "星期三",
            "星期四",
            "星期五",
            "星期六"
    };
    /**
     * Pads to at least two digits without truncating: 5 gives "05", 12 gives "12", 123 gives
     * "123". The fixed locale keeps the digits in ASCII.
     */
    public static String padTwoDigits(int value) {
        return String.format(Locale.CHINA, "%02d", value);
    }

    /**
     * 最终格式如
     * 12月13日（今天）
    *
    *
    * */
    public static String formatMonthDayWithToday(String timeString) {
        if (TextUtils.isEmpty(timeString)) {
            return "";
        }
        // A non-empty string that DateUtils cannot parse also yields an empty result instead of an
        // exception.
        Date parsedDate = DateUtils.parseDateTime(timeString);
        if (parsedDate == null) {
            return "";
        }
        Calendar dateTime = Calendar.getInstance();
        dateTime.setTime(parsedDate);
        StringBuilder builder = new StringBuilder();
        Calendar now = Calendar.getInstance();
        // Calendar months start at 0, so index 11 is shown as "12".
        builder.append(padTwoDigits(dateTime.get(Calendar.MONTH) + 1));
        builder.append("月");
        builder.append(padTwoDigits(dateTime.get(Calendar.DATE)));
        builder.append("日");
        // The "today" suffix needs year, month and day to match.
        if (dateTime.get(Calendar.YEAR) == now.get(Calendar.YEAR) && dateTime.get(Calendar.MONTH) == now.get(Calendar.MONTH) && dateTime.get(Calendar.DATE) == now.get(Calendar.DATE)) {
            builder.append("（今天）");
        }
        return builder.toString();
    }

    /**
     * Returns "" unless both ends are given. The short same-day form is chosen by comparing month
     * and day only, not year. For example, starts at 9:05 and ends at 10:30 on the same day give
     * the day label followed by "09:05 - 10:30".
     */
    public static String formatDateTimeRange(Calendar startTime, Calendar endTime) {
        StringBuilder builder = new StringBuilder();
        Calendar now = Calendar.getInstance();
        if (startTime != null && endTime != null) {
            if (startTime.get(Calendar.MONTH) == endTime.get(Calendar.MONTH) && startTime.get(Calendar.DATE) == endTime.get(Calendar.DATE)) {
                builder.append(padTwoDigits(startTime.get(Calendar.MONTH) + 1));
                builder.append("月");
                builder.append(padTwoDigits(startTime.get(Calendar.DATE)));
                builder.append("日");
                // The today suffix is added only in this same-day form; the cross-day form below
                // never marks today.
                if (startTime.get(Calendar.YEAR) == now.get(Calendar.YEAR) && startTime.get(Calendar.MONTH) == now.get(Calendar.MONTH) && startTime.get(Calendar.DATE) == now.get(Calendar.DATE)) {
                    builder.append("（今天）");
                }
                builder.append(" ");
                builder.append(padTwoDigits(startTime.get(Calendar.HOUR_OF_DAY)));
                builder.append(":");
                builder.append(padTwoDigits(startTime.get(Calendar.MINUTE)));
                builder.append(" - ");
                builder.append(padTwoDigits(endTime.get(Calendar.HOUR_OF_DAY)));
                builder.append(":");
                builder.append(padTwoDigits(endTime.get(Calendar.MINUTE)));
            } else {
                builder.append(padTwoDigits(startTime.get(Calendar.MONTH) + 1));
                builder.append("月");
                builder.append(padTwoDigits(startTime.get(Calendar.DATE)));
                builder.append("日");
                builder.append(" ");
                builder.append(padTwoDigits(startTime.get(Calendar.HOUR_OF_DAY)));
                builder.append(":");
                builder.append(padTwoDigits(startTime.get(Calendar.MINUTE)));
                builder.append(" - ");
                builder.append(padTwoDigits(endTime.get(Calendar.MONTH) + 1));
                builder.append("月");
                builder.append(padTwoDigits(endTime.get(Calendar.DATE)));
                builder.append("日");
                builder.append(" ");
                builder.append(padTwoDigits(endTime.get(Calendar.HOUR_OF_DAY)));
                builder.append(":");
                builder.append(padTwoDigits(endTime.get(Calendar.MINUTE)));
            }
        }
        return builder.toString();
    }

    /**
     * Only hours and minutes are used, so spans on different days look the same as same-day ones;
     * 9:05 to 10:30 gives "09:05 - 10:30".
     */
    public static String formatTimeRange(Calendar startTime, Calendar endTime) {
        StringBuilder builder = new StringBuilder();
        if (startTime != null && endTime != null) {
            builder.append(padTwoDigits(startTime.get(Calendar.HOUR_OF_DAY)));
            builder.append(":");
            builder.append(padTwoDigits(startTime.get(Calendar.MINUTE)));
            builder.append(" - ");
            builder.append(padTwoDigits(endTime.get(Calendar.HOUR_OF_DAY)));
            builder.append(":");
            builder.append(padTwoDigits(endTime.get(Calendar.MINUTE)));
        }
        return builder.toString();
    }

    public static String formatTime(Calendar dateTime) {
        StringBuilder builder = new StringBuilder();
        if (dateTime!= null) {
            builder.append(padTwoDigits(dateTime.get(Calendar.HOUR_OF_DAY)));
            builder.append(":");
            builder.append(padTwoDigits(dateTime.get(Calendar.MINUTE)));
        }
        return builder.toString();
    }


    /**
     * Produces "year-MM-DD（weekday）". The year is not padded, and the weekday name comes from
     * WEEK_NAMES.
     */
    public static String formatDateWeekday(String timeString) {
        if (TextUtils.isEmpty(timeString)) {
            return "";
        }
        Date parsedDate = DateUtils.parseDateTime(timeString);
        if (parsedDate == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(parsedDate);
        return c.get(Calendar.YEAR) + "-" + padTwoDigits(c.get(Calendar.MONTH) + 1) +
                "-" + padTwoDigits(c.get(Calendar.DATE)) + "（"
                + WEEK_NAMES[c.get(Calendar.DAY_OF_WEEK)-1]+"）";
    }

    /**
     * The same layout as formatDateWeekday, but from a Calendar; a null calendar gives "".
     */
    public static String formatCalendarDateWeekday(Calendar calendar) {
        StringBuilder builder = new StringBuilder();
        if (calendar !=null) {
            builder.append(calendar.get(Calendar.YEAR));
            builder.append("-");
            builder.append(padTwoDigits(calendar.get(Calendar.MONTH) + 1));
            builder.append("-");
            builder.append(padTwoDigits(calendar.get(Calendar.DATE)));
            builder.append("（");
            builder.append(WEEK_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
            builder.append("）");
        }
        return builder.toString();
    }

    /**
     * Uses HOUR_OF_DAY, so times are on a 24-hour clock: 14:03:07 stays "14:03:07".
     */
    public static String formatTimeWithSeconds(Calendar time) {
        StringBuilder builder = new StringBuilder();
        if (time != null) {
            builder.append(padTwoDigits(time.get(Calendar.HOUR_OF_DAY)));
            builder.append(":");
            builder.append(padTwoDigits(time.get(Calendar.MINUTE)));
            builder.append(":");
            builder.append(padTwoDigits(time.get(Calendar.SECOND)));
        }
        return builder.toString();
    }
/**
* 格式【 YYYY-MM-DD（week）HH:mm:ss】
*
* */
    public static String formatDateTime(Calendar dateTime) {
        if (dateTime == null) {
            return "";
        }
        // Joins the date with its weekday name and the 24-hour time, with one space before the
        // time.
        return dateTime.get(Calendar.YEAR) + "-" + padTwoDigits(dateTime.get(Calendar.MONTH) + 1) + "-" + padTwoDigits(dateTime.get(Calendar.DATE)) + "（"
                + WEEK_NAMES[dateTime.get(Calendar.DAY_OF_WEEK) - 1] + "）" + " " + padTwoDigits( dateTime.get(Calendar.HOUR_OF_DAY)) + ":" + padTwoDigits(dateTime.get(Calendar.MINUTE)) +
                ":" + padTwoDigits(dateTime.get(Calendar.SECOND));
    }

    /**
    * 构造时间格式【YYYY-MM-DD】
     *
     *
    * */
    public static String formatDate(String timeString) {
        if (TextUtils.isEmpty(timeString)) {
            return "";
        }
        Date parsedDate = DateUtils.parseDateTime(timeString);
        if (parsedDate == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(parsedDate);
        // The same parsing as formatDateWeekday, but the result stops after the day, with no
        // weekday.
        return c.get(Calendar.YEAR) + "-" + padTwoDigits(c.get(Calendar.MONTH) + 1) +
                "-" + padTwoDigits(c.get(Calendar.DATE));
    }
    /**
     * Both comparisons are strict, so a now exactly equal to start or end gives false; a null
     * bound also gives false, because Calendar.after and before only compare against Calendar
     * instances.
     */
    public static boolean isNowBetween(Calendar start, Calendar end) {
        Calendar now = Calendar.getInstance();
        return now.after(start) && now.before(end);
    }

    public static boolean isToday(int year, int month, int today) {
        Calendar now = Calendar.getInstance();
        // month is 1-based here, because it is compared with MONTH plus 1. The single & evaluates
        // both sides, which gives the same result as && since neither side has side effects.
        return (now.get(Calendar.YEAR) == year) & (now.get(Calendar.MONTH) + 1 == month) && now.get(Calendar.DATE) == today;
    }

    /**
     * Months are 1-based and returned as {year, month}: (y, 1) gives (y-1, 12) and (y, 5) gives
     * (y, 4). Values outside 1 to 12 are not checked.
     */
    public static int[] getPreviousMonth(int year, int month) {
        int previousYear, previousMonth;
        if (month == 1) {
            previousYear = year - 1;
            previousMonth = 12;
        } else {
            previousYear = year;
            previousMonth = month - 1;
        }
        return new int[]{previousYear, previousMonth};
    }

    /**
     * The mirror of getPreviousMonth: (y, 12) rolls over to (y+1, 1) and (y, 5) gives (y, 6).
     */
    public static int[] getNextMonth(int year, int month) {
        int nextYear, nextMonth;
        if (month == 12) {
            nextYear = year + 1;
            nextMonth = 1;
        } else {
            nextYear = year;
            nextMonth = month + 1;
        }
        return new int[]{nextYear, nextMonth};
    }

}
