// Stand-in for the CalendarView library's (com.haibin.calendarview) CalendarView: a month/week
// calendar with a week bar, tap selection, month (or week) change by horizontal swipe, scheme
// markers keyed by Calendar.toString(), and the select / month-change listeners. Written from the
// app's callers.
//
// Layout attributes are read by name (no R): month_view, week_view, week_bar_view (class names of
// the app's custom views), calendar_height, week_bar_height, week_start_with (sun|mon|sat or
// 1|2|7), day_text_size, selected_theme_color, selected_text_color, current_day_text_color,
// current_month_text_color, other_month_text_color, scheme_text_color.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CalendarView extends FrameLayout {

    /**
     * Years outside 1900 to 2099 go to onCalendarOutOfRange. This stub fixes that range, while the
     * library reads it from the min_year and max_year attributes.
     */
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2099;
    private static final Pattern DIMENSION = Pattern.compile("(-?[0-9.]+)\\s*([a-z]*)");

    /** Listener of day selection. */
    public interface OnCalendarSelectListener {
        /** A day outside the calendar's range was asked for. */
        void onCalendarOutOfRange(Calendar calendar);

        /** A day was selected; isClick is true when the user tapped it. */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /** Listener of the shown month; month is 1-based. */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    int mItemHeight;
    private int mWeekStart = 1;
    Calendar mSelected;
    private int mShownYear;
    private int mShownMonth;
    private boolean mMonthMode = true;
    private final Map<String, Calendar> mSchemes = new HashMap<>();
    private final WeekBar mWeekBar;
    private final MonthView mMonthView;
    private final WeekView mWeekView;
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemHeight = dimensionAttr(attrs, "calendar_height", 46);
        int weekBarHeight = dimensionAttr(attrs, "week_bar_height", 40);
        mWeekStart = weekStartAttr(attrs);

        WeekBar weekBar = create(attrs, "week_bar_view", WeekBar.class);
        if (weekBar == null) {
            weekBar = new WeekBar(context);
            for (int i = 0; i < 7; i++) {
                TextView label = new TextView(context);
                label.setGravity(Gravity.CENTER);
                label.setTextColor(0xFF333333);
                weekBar.addView(label, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            }
        }
        mWeekBar = weekBar;
        MonthView monthView = create(attrs, "month_view", MonthView.class);
        mMonthView = monthView != null ? monthView : new DefaultMonthView(context);
        WeekView weekView = create(attrs, "week_view", WeekView.class);
        mWeekView = weekView != null ? weekView : new DefaultWeekView(context);
        mMonthView.mCalendarView = this;
        mWeekView.mCalendarView = this;
        applyPaintAttrs(attrs, mMonthView);
        applyPaintAttrs(attrs, mWeekView);

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(mWeekBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, weekBarHeight));
        column.addView(mMonthView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        column.addView(mWeekView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mWeekView.setVisibility(GONE);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        java.util.Calendar today = java.util.Calendar.getInstance();
        mSelected = day(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1,
                today.get(java.util.Calendar.DAY_OF_MONTH));
        mShownYear = mSelected.getYear();
        mShownMonth = mSelected.getMonth();
        mWeekBar.onWeekStartChange(mWeekStart);
        rebuild();
        mWeekBar.onDateSelected(mSelected, mWeekStart, mMonthMode);
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    /** Today's month, 1-based. */
    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    /** Marks the days whose toString() is a key of the map (the map's values carry the schemes). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mSchemes.clear();
        if (schemeDates != null) {
            mSchemes.putAll(schemeDates);
        }
        rebuild();
    }

    public void clearSchemeDate() {
        mSchemes.clear();
        rebuild();
    }

    /** Shows and selects the given day (month 1-based). */
    public void scrollToCalendar(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        if (month < 1 || month > 12 || day < 1 || day > c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) {
            return;
        }
        select(day(year, month, day), false);
    }

    /** Shows and selects today. */
    public void scrollToCurrent() {
        select(day(getCurYear(), getCurMonth(), getCurDay()), false);
    }

    /** Starts the weeks on Monday. */
    public void setWeekStarWithMon() {
        mWeekStart = 2;
        mWeekBar.onWeekStartChange(mWeekStart);
        rebuild();
        mWeekBar.onDateSelected(mSelected, mWeekStart, mMonthMode);
    }

    // ---- used by BaseView and CalendarLayout ----

    void onDayClick(Calendar calendar) {
        select(day(calendar.getYear(), calendar.getMonth(), calendar.getDay()), true);
    }

    /** Moves one month (month mode) or one week (week mode) forward (1) or back (-1). */
    void onSwipe(int direction) {
        // The stub changes the shown month or week in one step, with no paging animation. The
        // library pages its month and week views with a ViewPager.
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        if (mMonthMode) {
            c.set(mShownYear, mShownMonth - 1, 1);
            c.add(java.util.Calendar.MONTH, direction);
            int year = c.get(java.util.Calendar.YEAR);
            int month = c.get(java.util.Calendar.MONTH) + 1;
            boolean thisMonth = year == getCurYear() && month == getCurMonth();
            select(day(year, month, thisMonth ? getCurDay() : 1), false);
        } else {
            c.set(mSelected.getYear(), mSelected.getMonth() - 1, mSelected.getDay());
            c.add(java.util.Calendar.DAY_OF_MONTH, 7 * direction);
            select(day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH)), false);
        }
    }

    /** A vertical swipe on the days folds (up) or unfolds (down) an enclosing CalendarLayout. */
    void onVerticalSwipe(boolean up) {
        // The stub folds or unfolds only once a swipe has ended. The library's CalendarLayout
        // follows the drag as it happens and animates the change.
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof CalendarLayout)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            if (up) {
                ((CalendarLayout) parent).shrink();
            } else {
                ((CalendarLayout) parent).expand();
            }
        }
    }

    /** Switches between the month (true) and the week (false) of the selected day. */
    void setMonthMode(boolean monthMode) {
        mMonthMode = monthMode;
        mMonthView.setVisibility(monthMode ? VISIBLE : GONE);
        mWeekView.setVisibility(monthMode ? GONE : VISIBLE);
        mWeekBar.onDateSelected(mSelected, mWeekStart, mMonthMode);
    }

    // ---- internals ----

    private void select(Calendar calendar, boolean isClick) {
        if (calendar.getYear() < MIN_YEAR || calendar.getYear() > MAX_YEAR) {
            if (mSelectListener != null) {
                mSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        boolean monthChanged = calendar.getYear() != mShownYear || calendar.getMonth() != mShownMonth;
        mSelected = calendar;
        mShownYear = calendar.getYear();
        mShownMonth = calendar.getMonth();
        rebuild();
        mWeekBar.onDateSelected(mSelected, mWeekStart, mMonthMode);
        if (monthChanged && mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(mShownYear, mShownMonth);
        }
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(mSelected, isClick);
        }
    }

    /** A day as the views show it: today / shown-month flags and its schemes filled in. */
    private Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setCurrentMonth(year == mShownYear && month == mShownMonth);
        calendar.setCurrentDay(year == getCurYear() && month == getCurMonth() && day == getCurDay());
        Calendar scheme = mSchemes.get(calendar.toString());
        calendar.hasScheme = scheme != null;
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
            calendar.setSchemes(scheme.getSchemes());
        }
        return calendar;
    }

    /** Recomputes the days of the shown month and of the selected day's week. */
    private void rebuild() {
        mSelected = day(mSelected.getYear(), mSelected.getMonth(), mSelected.getDay());
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mShownYear, mShownMonth - 1, 1);
        int daysInMonth = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int offset = (c.get(java.util.Calendar.DAY_OF_WEEK) - mWeekStart + 7) % 7;
        int cells = (offset + daysInMonth + 6) / 7 * 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        mMonthView.mItems.clear();
        for (int i = 0; i < cells; i++) {
            mMonthView.mItems.add(day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH)));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        c.clear();
        c.set(mSelected.getYear(), mSelected.getMonth() - 1, mSelected.getDay());
        c.add(java.util.Calendar.DAY_OF_MONTH, -((c.get(java.util.Calendar.DAY_OF_WEEK) - mWeekStart + 7) % 7));
        mWeekView.mItems.clear();
        for (int i = 0; i < 7; i++) {
            mWeekView.mItems.add(day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH)));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mMonthView.requestLayout();
        mMonthView.invalidate();
        mWeekView.requestLayout();
        mWeekView.invalidate();
    }

    private static int attrIndex(AttributeSet attrs, String name) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (name.equals(attrs.getAttributeName(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    private <T extends View> T create(AttributeSet attrs, String name, Class<T> type) {
        int i = attrIndex(attrs, name);
        if (i < 0) {
            return null;
        }
        int res = attrs.getAttributeResourceValue(i, 0);
        String className = res != 0 ? getResources().getString(res) : attrs.getAttributeValue(i);
        if (className == null || className.isEmpty()) {
            return null;
        }
        if (className.startsWith(".")) {
            className = getContext().getPackageName() + className;
        }
        try {
            Class<?> cls = Class.forName(className, true, getContext().getClassLoader());
            return type.cast(cls.getConstructor(Context.class).newInstance(getContext()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("CalendarView: cannot create " + name + " " + className, e);
        }
    }

    /** A dimension attribute in px; defaultDp when absent. */
    private int dimensionAttr(AttributeSet attrs, String name, float defaultDp) {
        int i = attrIndex(attrs, name);
        if (i >= 0) {
            int res = attrs.getAttributeResourceValue(i, 0);
            if (res != 0) {
                return getResources().getDimensionPixelSize(res);
            }
            Matcher m = DIMENSION.matcher(String.valueOf(attrs.getAttributeValue(i)).trim());
            if (m.matches()) {
                float value = Float.parseFloat(m.group(1));
                String unit = m.group(2);
                int u = TypedValue.COMPLEX_UNIT_PX;
                if (unit.equals("dp") || unit.equals("dip")) {
                    u = TypedValue.COMPLEX_UNIT_DIP;
                } else if (unit.equals("sp")) {
                    u = TypedValue.COMPLEX_UNIT_SP;
                } else if (unit.equals("pt")) {
                    u = TypedValue.COMPLEX_UNIT_PT;
                } else if (unit.equals("in")) {
                    u = TypedValue.COMPLEX_UNIT_IN;
                } else if (unit.equals("mm")) {
                    u = TypedValue.COMPLEX_UNIT_MM;
                }
                return Math.round(TypedValue.applyDimension(u, value, getResources().getDisplayMetrics()));
            }
        }
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, defaultDp,
                getResources().getDisplayMetrics()));
    }

    /** A color attribute, or null when absent. */
    private Integer colorAttr(AttributeSet attrs, String name) {
        int i = attrIndex(attrs, name);
        if (i < 0) {
            return null;
        }
        int res = attrs.getAttributeResourceValue(i, 0);
        if (res != 0) {
            return getContext().getColor(res);
        }
        String value = attrs.getAttributeValue(i);
        return value != null && value.startsWith("#") ? Color.parseColor(value) : null;
    }

    private static int weekStartAttr(AttributeSet attrs) {
        int i = attrIndex(attrs, "week_start_with");
        if (i < 0) {
            return 1;
        }
        String value = String.valueOf(attrs.getAttributeValue(i)).trim().toLowerCase();
        if (value.equals("mon") || value.equals("2")) {
            return 2;
        }
        if (value.equals("sat") || value.equals("7")) {
            return 7;
        }
        return 1;
    }

    private void applyPaintAttrs(AttributeSet attrs, BaseView view) {
        if (attrIndex(attrs, "day_text_size") >= 0) {
            float size = dimensionAttr(attrs, "day_text_size", 14);
            for (Paint paint : new Paint[]{view.mCurMonthTextPaint, view.mOtherMonthTextPaint,
                    view.mSchemeTextPaint, view.mSelectTextPaint, view.mCurDayTextPaint}) {
                paint.setTextSize(size);
            }
        }
        setColor(view.mSelectedPaint, colorAttr(attrs, "selected_theme_color"));
        setColor(view.mSelectTextPaint, colorAttr(attrs, "selected_text_color"));
        setColor(view.mCurDayTextPaint, colorAttr(attrs, "current_day_text_color"));
        setColor(view.mCurMonthTextPaint, colorAttr(attrs, "current_month_text_color"));
        setColor(view.mOtherMonthTextPaint, colorAttr(attrs, "other_month_text_color"));
        setColor(view.mSchemeTextPaint, colorAttr(attrs, "scheme_text_color"));
    }

    private static void setColor(Paint paint, Integer color) {
        if (color != null) {
            paint.setColor(color);
        }
    }

    /**
     * The stub draws only the day number, a circle behind the selected day and a small dot for a
     * day with a scheme. It draws no lunar text, unlike the library's default month view, which
     * shows each day's lunar date under its number.
     */
    private static void drawPlain(BaseView view, Canvas canvas, Calendar calendar, int x, int y,
                                  boolean hasScheme, boolean isSelected) {
        float cx = x + view.mItemWidth / 2f;
        if (isSelected) {
            canvas.drawCircle(cx, y + view.mItemHeight / 2f, Math.min(view.mItemWidth, view.mItemHeight) * 0.4f,
                    view.mSelectedPaint);
        }
        if (hasScheme) {
            canvas.drawCircle(cx, y + view.mItemHeight * 0.85f, view.mItemHeight * 0.05f, view.mSchemeTextPaint);
        }
        Paint text = isSelected ? view.mSelectTextPaint : calendar.isCurrentDay() ? view.mCurDayTextPaint
                : !calendar.isCurrentMonth() ? view.mOtherMonthTextPaint
                : hasScheme ? view.mSchemeTextPaint : view.mCurMonthTextPaint;
        canvas.drawText(String.valueOf(calendar.getDay()), cx, y + view.mTextBaseLine, text);
    }

    /** Month view used when the layout names none. */
    static final class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            drawPlain(this, canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    /** Week view used when the layout names none. */
    static final class DefaultWeekView extends WeekView {
        DefaultWeekView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
            drawPlain(this, canvas, calendar, x, 0, hasScheme, isSelected);
        }
    }
}
