// Stand-in for XUtil's StringUtils (library not served by any registry): the string helpers the
// app calls (empty/equals checks, list <-> separated string, number parsing).
package com.xuexiang.xutil.common;

import java.util.ArrayList;
import java.util.List;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null || a.length() != b.length()) {
            return false;
        }
        return a.toString().contentEquals(b);
    }

    /** Joins the list with the separator; a null or empty list gives "". */
    public static String listToString(List<String> list, String separator) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /** Splits on the separator (taken literally); a null or empty string gives an empty list. */
    public static List<String> stringToList(String s, String separator) {
        List<String> list = new ArrayList<>();
        if (isEmpty(s)) {
            return list;
        }
        int from = 0;
        int at;
        while ((at = s.indexOf(separator, from)) >= 0 && separator.length() > 0) {
            list.add(s.substring(from, at));
            from = at + separator.length();
        }
        list.add(s.substring(from));
        return list;
    }

    public static int toInt(String s, int defaultValue) {
        if (s == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** @return the parsed value, 0 when the string is not a number */
    public static long toLong(String s) {
        if (s == null) {
            return 0L;
        }
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
