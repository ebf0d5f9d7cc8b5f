// Stand-in for the CalendarView library's (com.haibin.calendarview) CalendarLayout: a vertical
// layout holding a CalendarView and the content under it, which shows the whole month (expanded)
// or only the selected day's week (shrunk, after an upward swipe on the days).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    private boolean mExpand = true;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Whether the whole month is shown. */
    public boolean isExpand() {
        return mExpand;
    }

    /** Shows the whole month; returns false when it already was shown or there is no calendar. */
    public boolean expand() {
        return setExpand(true);
    }

    /** Shows only the selected day's week; returns false when it already was so. */
    boolean shrink() {
        return setExpand(false);
    }

    private boolean setExpand(boolean expand) {
        CalendarView calendarView = findCalendarView(this);
        if (calendarView == null || mExpand == expand) {
            return false;
        }
        mExpand = expand;
        calendarView.setMonthMode(expand);
        return true;
    }

    private static CalendarView findCalendarView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarView) {
                return (CalendarView) child;
            }
            if (child instanceof ViewGroup) {
                CalendarView found = findCalendarView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
