// Stand-in for the CalendarView library's (com.haibin.calendarview) WeekBar: the row of weekday
// names above the days. Subclasses (the app's CustomWeekBar) add their own children.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WeekBar extends LinearLayout {

    private static final String[] NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /**
     * Column of the day in a week starting on weekStart (1 Sunday, 2 Monday, 7 Saturday).
     */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        return (c.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
    }

    /** Called when a day is selected; showMonth tells whether the month (not the week) is shown. */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean showMonth) {
    }

    /** Called when the first day of the week is set: labels the TextView children. */
    protected void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount() && i < 7; i++) {
            if (getChildAt(i) instanceof TextView) {
                ((TextView) getChildAt(i)).setText(NAMES[(i + weekStart - 1) % 7]);
            }
        }
    }
}
