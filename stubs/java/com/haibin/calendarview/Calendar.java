// Stand-in for the CalendarView library's (com.haibin.calendarview) Calendar entity: one day of the
// calendar with its scheme markers. Written from the app's callers; toString() is the key of the
// map given to CalendarView.setSchemeDate.
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;
import android.icu.util.TimeZone;

import java.io.Serializable;
import java.util.List;

public class Calendar implements Serializable {

    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private int year;
    private int month;
    private int day;
    private boolean currentMonth;
    private boolean currentDay;
    private String lunar;
    private String scheme;
    private List<Scheme> schemes;
    /** Set by CalendarView on the days it shows: the day is a key of its scheme map. */
    transient boolean hasScheme;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
        lunar = null;
    }

    /** Month, 1-based. */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
        lunar = null;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
        lunar = null;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public List<Scheme> getSchemes() {
        return schemes;
    }

    public void setSchemes(List<Scheme> schemes) {
        this.schemes = schemes;
    }

    /** True when the day is today. */
    public boolean isCurrentDay() {
        return currentDay;
    }

    void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    /** True when the day belongs to the month the calendar shows. */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    /** Local midnight at the start of this day. */
    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    /** The day in the Chinese lunar calendar: the month's name on its first day, else the day. */
    public String getLunar() {
        if (lunar == null && year > 0 && month > 0 && day > 0) {
            lunar = lunarText(year, month, day);
        }
        return lunar;
    }


    boolean isSameDay(Calendar other) {
        return other != null && other.year == year && other.month == month && other.day == day;
    }

    static String lunarText(int year, int month, int day) {
        TimeZone china = TimeZone.getTimeZone("Asia/Shanghai");
        java.util.Calendar solar = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
        solar.clear();
        solar.set(year, month - 1, day, 12, 0, 0);
        ChineseCalendar chinese = new ChineseCalendar(china);
        chinese.setTimeInMillis(solar.getTimeInMillis());
        int lunarMonth = chinese.get(ChineseCalendar.MONTH); // 0-based
        int lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        boolean leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        if (lunarDay == 1) {
            return (leap ? "闰" : "") + LUNAR_MONTHS[lunarMonth];
        }
        if (lunarDay <= 10) {
            return "初" + DIGITS[lunarDay - 1];
        }
        if (lunarDay < 20) {
            return "十" + DIGITS[lunarDay - 11];
        }
        if (lunarDay == 20) {
            return "二十";
        }
        if (lunarDay < 30) {
            return "廿" + DIGITS[lunarDay - 21];
        }
        return "三十";
    }

    /** Key of this day in the scheme map: yyyyMMdd. */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }

    /** One marker of a day. */
    public static class Scheme implements Serializable {
        private final int type;
        private final String scheme;

        public Scheme(int type, String scheme) {
            this.type = type;
            this.scheme = scheme;
        }

        public String getScheme() {
            return scheme;
        }
    }
}
