/*
 * Formats Calendar values into Chinese date and time strings and does small month arithmetic. Each
 * Calendar formatter reads the Calendar's own fields, pads them to two digits through
 * formatTwoDigits, and returns an empty string when any Calendar argument is null. Calendar.MONTH
 * is zero-based, so one is added wherever a month is printed. previousMonth and nextMonth instead
 * take and return one-based months as {year, month} pairs.
 */
package online.pelviro.qxt2.module_teacher.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TeacherTimeUtils {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, because that field runs from 1 for Sunday to 7
     * for Saturday.
     */
    public static String[] weekdayNames = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    @NonNull
    public static String formatTwoDigits(int number) {
        // Pads to at least two digits: 5 gives "05", 12 stays "12", 123 stays "123" and -3 gives
        // "-3".
        return String.format(Locale.CHINA, "%02d", number);
    }

    /**
     * Same day here means equal month and day of month; （今天） also needs the current year.
     * Example: "03月05日（今天） 09:00 - 10:30".
     */
    public static String formatDateTimeRange(@Nullable Calendar startTime, @Nullable Calendar endTime) {
        StringBuilder builder = new StringBuilder();
        // Read once up front and used only for the （今天） check.
        Calendar now = Calendar.getInstance();
        // If either bound is missing, the result is an empty string, never a partial one.
        if (startTime == null || endTime == null) {
            return builder.toString();
        }

        // 在同一天内
        if (startTime.get(Calendar.MONTH) == endTime.get(Calendar.MONTH) &&
                startTime.get(Calendar.DATE) == endTime.get(Calendar.DATE)) {
            // 月份
            builder.append(formatTwoDigits(startTime.get(Calendar.MONTH) + 1));
            builder.append("月");

            // 日
            builder.append(formatTwoDigits(startTime.get(Calendar.DATE)));
            builder.append("日");

            // 今天
            if (startTime.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
                    startTime.get(Calendar.MONTH) == now.get(Calendar.MONTH) &&
                    startTime.get(Calendar.DATE) == now.get(Calendar.DATE)) {
                builder.append("（今天）");
            }

            // 空格
            builder.append(" ");

            // 起始时间
            builder.append(formatTwoDigits(startTime.get(Calendar.HOUR_OF_DAY)));
            builder.append(":");
            builder.append(formatTwoDigits(startTime.get(Calendar.MINUTE)));

            // 中间的短横线
            builder.append(" - ");

            // 结束时间
            builder.append(formatTwoDigits(endTime.get(Calendar.HOUR_OF_DAY)));
            builder.append(":");
            builder.append(formatTwoDigits(endTime.get(Calendar.MINUTE)));
        } else {
            // 月份
            builder.append(formatTwoDigits(startTime.get(Calendar.MONTH) + 1));
            // When the days differ, the date appears on both sides: a 23:00 start and a 01:00 end
            // on the next day give "MM月DD日 23:00 - MM月DD日 01:00". No （今天） marker is added, even
            // when the start is today.
            builder.append("月");

            // 日
            builder.append(formatTwoDigits(startTime.get(Calendar.DATE)));
            builder.append("日");

            // 空格
            builder.append(" ");

            // 起始时间
            builder.append(formatTwoDigits(startTime.get(Calendar.HOUR_OF_DAY)));
            builder.append(":");
            builder.append(formatTwoDigits(startTime.get(Calendar.MINUTE)));

            // 短横
            builder.append(" - ");

            // 结束月份
            builder.append(formatTwoDigits(endTime.get(Calendar.MONTH) + 1));
            builder.append("月");

            // 结束日
            builder.append(formatTwoDigits(endTime.get(Calendar.DATE)));
            builder.append("日");

            // 空格
            builder.append(" ");

            // 结束时间
            builder.append(formatTwoDigits(endTime.get(Calendar.HOUR_OF_DAY)));
            builder.append(":");
            builder.append(formatTwoDigits(endTime.get(Calendar.MINUTE)));
        }

        return builder.toString();
    }

    public static String formatTimeRange(@Nullable Calendar startTime, @Nullable Calendar endTime) {
        StringBuilder builder = new StringBuilder();
        if (startTime == null || endTime == null) {
            return builder.toString();
        }

        // Only hours and minutes are printed, so a range that crosses midnight reads as "23:00 -
        // 01:00" with no date.
        builder.append(formatTwoDigits(startTime.get(Calendar.HOUR_OF_DAY)));
        builder.append(":");
        builder.append(formatTwoDigits(startTime.get(Calendar.MINUTE)));
        builder.append(" - ");
        builder.append(formatTwoDigits(endTime.get(Calendar.HOUR_OF_DAY)));
        builder.append(":");
        builder.append(formatTwoDigits(endTime.get(Calendar.MINUTE)));
        return builder.toString();
    }


    public static String formatTime(@Nullable Calendar time) {
        StringBuilder builder = new StringBuilder();
        if (time == null) {
            return builder.toString();
        }
        // HOUR_OF_DAY gives 24-hour time, so 2:05 pm prints as "14:05".
        builder.append(formatTwoDigits(time.get(Calendar.HOUR_OF_DAY)));
        builder.append(":");
        builder.append(formatTwoDigits(time.get(Calendar.MINUTE)));
        return builder.toString();
    }

    /**
     * Builds "yyyy-MM-dd（星期X）" with full-width parentheses; the year is appended unpadded, so a
     * year below 1000 prints with fewer than four digits.
     */
    public static String formatDateWithWeekday(@Nullable Calendar time) {
        StringBuilder builder = new StringBuilder();
        if (time == null) {
            return builder.toString();
        }

        // 年
        builder.append(time.get(Calendar.YEAR));

        // 减号
        builder.append("-");

        // 月
        builder.append(formatTwoDigits(time.get(Calendar.MONTH) + 1));

        // 减号
        builder.append("-");

        // 日
        builder.append(formatTwoDigits(time.get(Calendar.DATE)));

        // 左括号
        builder.append("（");

        // 星期
        builder.append(weekdayNames[time.get(Calendar.DAY_OF_WEEK) - 1]); // 减-1, 防止越界

        // 右括号
        builder.append("）");
        return builder.toString();
    }

    /**
     * Same layout as now() without the seconds, but taken from the given Calendar; for example,
     * hour 9 and minute 5 end the string with "09:05".
     */
    public static String formatDateTime(@Nullable Calendar time) {
        StringBuilder builder = new StringBuilder();
        if (time == null) {
            return builder.toString();
        }

        // 年
        builder.append(time.get(Calendar.YEAR));

        // 减号
        builder.append("-");

        // 月
        builder.append(formatTwoDigits(time.get(Calendar.MONTH) + 1));

        // 减号
        builder.append("-");

        // 日
        builder.append(formatTwoDigits(time.get(Calendar.DATE)));

        // 空白
        builder.append(" ");

        // 小时
        builder.append(formatTwoDigits(time.get(Calendar.HOUR_OF_DAY)));

        // 冒号
        builder.append(":");

        // 分钟
        builder.append(formatTwoDigits(time.get(Calendar.MINUTE)));
        return builder.toString();
    }

    public static String formatDateTimeSpan(@Nullable Calendar startTime, @Nullable Calendar endTime) {
        StringBuilder builder = new StringBuilder();
        if (startTime == null || endTime == null) {
            return builder.toString();
        }
        // Only the start carries a date; the end adds just its hour and minute, so a span that
        // ends on a later day still shows one date.
        builder.append(TeacherTimeUtils.formatDateTime(startTime) + " - " + TeacherTimeUtils.formatTime(endTime));
        return builder.toString();
    }

    public static String now() {
        // A new SimpleDateFormat is created on each call, so concurrent callers share no formatter
        // state; the result uses the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return sdf.format(new Date());
    }

    /**
     * Year, month and day are compared; null returns false.
     */
    public static boolean isToday(@Nullable Calendar calendar) {
        Calendar now = Calendar.getInstance();
        return calendar != null &&
                calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
                calendar.get(Calendar.MONTH) == now.get(Calendar.MONTH) &&
                calendar.get(Calendar.DATE) == now.get(Calendar.DATE);
    }

    public static int[] previousMonth(int year, int month) {
        // Month 1 wraps to {year - 1, 12}; any other value simply drops by one with no range
        // check, so 0 gives {year, -1}.
        if (month == 1) {
            return new int[]{year - 1, 12};
        }
        return new int[]{year, month - 1};
    }

    public static int[] nextMonth(int year, int month) {
        // Month 12 wraps to {year + 1, 1}; any other value rises by one with no range check, so 13
        // gives {year, 14}.
        if (month == 12) {
            return new int[]{year + 1, 1};
        }
        return new int[]{year, month + 1};
    }
}
