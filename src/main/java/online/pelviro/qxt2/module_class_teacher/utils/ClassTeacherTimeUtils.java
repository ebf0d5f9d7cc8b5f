package online.pelviro.qxt2.module_class_teacher.utils;

import java.util.Calendar;
import java.util.Locale;

/**
 * Help: 班主任模块：时间工具类
 */
public class ClassTeacherTimeUtils {

    /**
     * 将数字格式化为两位数，少于10的数字左边添加0
     *
     * @param number 需要格式化的数字
     * @return 格式化后的字符串，少于10的数字会在左边补0
     */
    public static String formatTwoDigits(int number) {
        // The fixed locale keeps ASCII digits whatever the device language. Examples: 5 gives
        // "05", 12 gives "12", 123 stays "123".
        Locale locale = Locale.CHINA; // 使用中国本地化格式
        return String.format(locale, "%02d", number);
    }

    /**
     * 格式化两个Calendar对象为字符串。
     *
     * @param startCalendar    开始Calendar对象
     * @param endCalendar      结束Calendar对象
     * @param markToday 是否标注今天
     * @return 格式化后的字符串
     */
    public static String formatDateTimeRange(Calendar startCalendar, Calendar endCalendar,
                                         boolean markToday) {

        // Returns "" if either Calendar is null. MONTH is zero-based, hence the +1 below. Only
        // month and day pick the same-day branch; the year is ignored. Example for the same day, 5
        // Mar 08:00 to 09:30: "03月05日 08:00 - 09:30". When markToday is set and the start
        // is today, "（今天）" follows 日. Example across days, 5 Mar 22:00 to 6 Mar 09:30: "03月05日
        // 22:00 - 03月06日 09:30". That form never carries the today mark.
        StringBuilder sb = new StringBuilder();
        Calendar nowCalendar = Calendar.getInstance();
        if (startCalendar != null && endCalendar != null) {
            // 判断是否在同一天
             if (startCalendar.get(Calendar.MONTH) == endCalendar.get(Calendar.MONTH)
                    && startCalendar.get(Calendar.DATE) == endCalendar.get(Calendar.DATE)) {
                // 在同一天
                // 开始Calendar对象
                // 月
                sb.append(formatTwoDigits(startCalendar.get(Calendar.MONTH) + 1));
                sb.append("月");
                // 日
                sb.append(formatTwoDigits(startCalendar.get(Calendar.DATE)));
                sb.append("日");

                // 今天标记
                if (markToday) {
                    // The today check also compares the year.
                    if (startCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR)
                            && startCalendar.get(Calendar.MONTH) == nowCalendar.get(Calendar.MONTH)
                            && startCalendar.get(Calendar.DATE) == nowCalendar.get(Calendar.DATE)) {

                        sb.append("（今天）");
                    }
                }
                // 空格
                sb.append(" ");
                // 时
                sb.append(formatTwoDigits(startCalendar.get(Calendar.HOUR_OF_DAY)));
                sb.append(":");
                // 分
                sb.append(formatTwoDigits(startCalendar.get(Calendar.MINUTE)));

                // 横杠连接
                sb.append(" - ");

                // 时
                sb.append(formatTwoDigits(endCalendar.get(Calendar.HOUR_OF_DAY)));
                sb.append(":");
                // 分
                sb.append(formatTwoDigits(endCalendar.get(Calendar.MINUTE)));



            } else {
                // 不在同一天
                // 开始Calendar对象
                // 月
                sb.append(formatTwoDigits(startCalendar.get(Calendar.MONTH) + 1));
                sb.append("月");
                // 日
                sb.append(formatTwoDigits(startCalendar.get(Calendar.DATE)));
                sb.append("日");
                // 空格
                sb.append(" ");

                // 时
                sb.append(formatTwoDigits(startCalendar.get(Calendar.HOUR_OF_DAY)));
                sb.append(":");
                // 分
                sb.append(formatTwoDigits(startCalendar.get(Calendar.MINUTE)));

                // 横杠连接
                sb.append(" - ");


                // 结束Calendar对象
                // 月
                sb.append(formatTwoDigits(endCalendar.get(Calendar.MONTH) + 1));
                sb.append("月");
                // 日
                sb.append(formatTwoDigits(endCalendar.get(Calendar.DATE)));
                sb.append("日");
                // 空格
                sb.append(" ");

                // 时
                sb.append(formatTwoDigits(endCalendar.get(Calendar.HOUR_OF_DAY)));
                sb.append(":");
                // 分
                sb.append(formatTwoDigits(endCalendar.get(Calendar.MINUTE)));
            }
        }

        return sb.toString();
    }


    /**
     * 格式化两个Calendar对象为字符串。
     *
     * @param startCalendar 开始Calendar对象
     * @param endCalendar   结束Calendar对象
     * @return 格式化后的字符串
     */
    public static String formatTimeRange(Calendar startCalendar, Calendar endCalendar) {

        // Only hours and minutes are used; dates are ignored. Example: 08:00 and 09:30 give "08:00
        // - 09:30". Either value null gives "".
        StringBuilder sb = new StringBuilder();

        if (startCalendar != null && endCalendar != null) {
            sb.append(formatTwoDigits(startCalendar.get(Calendar.HOUR_OF_DAY)));
            sb.append(":");
            sb.append(formatTwoDigits(startCalendar.get(Calendar.MINUTE)));

            // 横杠连接
            sb.append(" - ");

            // 时
            sb.append(formatTwoDigits(endCalendar.get(Calendar.HOUR_OF_DAY)));
            sb.append(":");
            // 分
            sb.append(formatTwoDigits(endCalendar.get(Calendar.MINUTE)));
        }

        return sb.toString();
    }
}
