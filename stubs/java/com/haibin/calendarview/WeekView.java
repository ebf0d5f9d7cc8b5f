// Stand-in for the CalendarView library's (com.haibin.calendarview) WeekView: draws the one week
// around the selected day, each day through the hooks the app's custom week views implement.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    @Override
    int rowCount() {
        return 1;
    }

    @Override
    final void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean selected) {
        boolean drawScheme = hasScheme;
        if (selected && !onDrawSelected(canvas, calendar, x, hasScheme)) {
            drawScheme = false;
        }
        if (drawScheme) {
            onDrawScheme(canvas, calendar, x);
        }
        onDrawText(canvas, calendar, x, hasScheme, selected);
    }

    /**
     * Draws the background of the selected day; returning false keeps its scheme from being drawn.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    /** Draws the scheme marker of a day that has one. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    /** Draws the day's text. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
