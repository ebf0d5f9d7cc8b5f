// Stand-in for the CalendarView library's (com.haibin.calendarview) BaseView: the common part of
// the month and week views (the paints and cell sizes the app's custom views read, the days shown,
// tap and swipe handling). Written from the app's custom Month/Week views.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {

    /** Text of days in the shown month. */
    protected Paint mCurMonthTextPaint = new Paint();
    /** Text of days of the neighbouring months. */
    protected Paint mOtherMonthTextPaint = new Paint();
    /** Background of the selected day. */
    protected Paint mSelectedPaint = new Paint();
    /** Text of days with a scheme. */
    protected Paint mSchemeTextPaint = new Paint();
    /** Text of the selected day. */
    protected Paint mSelectTextPaint = new Paint();
    /** Text of today. */
    protected Paint mCurDayTextPaint = new Paint();
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;

    CalendarView mCalendarView;
    final List<Calendar> mItems = new ArrayList<>();
    private float mDownX;
    private float mDownY;

    public BaseView(Context context) {
        super(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics());
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint,
                mSelectTextPaint, mCurDayTextPaint}) {
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(textSize);
        }
        mCurMonthTextPaint.setColor(0xFF333333);
        mOtherMonthTextPaint.setColor(0xFFE1E1E1);
        mSchemeTextPaint.setColor(0xFF333333);
        mSelectTextPaint.setColor(Color.WHITE);
        mCurDayTextPaint.setColor(0xFFFF7272);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFF4D8BF7);
    }

    /** Whether the day is the calendar's selected day. */
    protected boolean isSelected(Calendar calendar) {
        return mCalendarView != null && calendar.isSameDay(mCalendarView.mSelected);
    }

    /** Number of rows of cells this view shows. */
    abstract int rowCount();

    /** Computes the cell sizes and the text base line before drawing. */
    final void prepareSizes() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        mItemWidth = Math.max(width, 0) / 7;
        if (mCalendarView != null) {
            mItemHeight = mCalendarView.mItemHeight;
        }
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int itemHeight = mCalendarView != null ? mCalendarView.mItemHeight : 0;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                itemHeight * rowCount() + getPaddingTop() + getPaddingBottom());
    }

    /** Draws one day through the subclass hooks. */
    abstract void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean selected);

    @Override
    protected void onDraw(Canvas canvas) {
        prepareSizes();
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = getPaddingLeft() + (i % 7) * mItemWidth;
            int y = getPaddingTop() + (i / 7) * mItemHeight;
            drawDay(canvas, calendar, x, y, calendar.hasScheme, isSelected(calendar));
        }
    }

    /** Hook run before each drawing pass, once the cell sizes are known. */
    protected void onPreviewHook() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX;
                float dy = event.getY() - mDownY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (mCalendarView == null) {
                    return true;
                }
                if (Math.abs(dx) <= slop && Math.abs(dy) <= slop) {
                    Calendar calendar = dayAt(event.getX(), event.getY());
                    if (calendar != null) {
                        performClick();
                        mCalendarView.onDayClick(calendar);
                    }
                } else if (Math.abs(dx) > Math.abs(dy)) {
                    mCalendarView.onSwipe(dx < 0 ? 1 : -1);
                } else {
                    mCalendarView.onVerticalSwipe(dy < 0);
                }
                return true;
            default:
                return true;
        }
    }

    private Calendar dayAt(float x, float y) {
        prepareSizes();
        if (mItemWidth <= 0 || mItemHeight <= 0) {
            return null;
        }
        int col = (int) ((x - getPaddingLeft()) / mItemWidth);
        int row = (int) ((y - getPaddingTop()) / mItemHeight);
        if (col < 0 || col > 6 || row < 0) {
            return null;
        }
        int index = row * 7 + col;
        return index < mItems.size() ? mItems.get(index) : null;
    }
}
