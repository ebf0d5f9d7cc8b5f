// Stand-in for XUtil's DateUtils (library not served by any registry): the "yyyy-MM-dd HH:mm"
// format and Date <-> String conversion the app uses.
package com.xuexiang.xutil.data;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    /** yyyy-MM-dd HH:mm, one instance per thread. */
    public static final ThreadLocal<DateFormat> yyyyMMddHHmm =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()));

    private DateUtils() {
    }

    public static String date2String(Date date, DateFormat format) {
        if (date == null || format == null) {
            return "";
        }
        return format.format(date);
    }

    /** @return the parsed Date, null when the string does not match the format */
    public static Date string2Date(String s, DateFormat format) {
        if (s == null || format == null) {
            return null;
        }
        try {
            return format.parse(s);
        } catch (ParseException e) {
            return null;
        }
    }
}
