/*
 * Paints month cells that show one dot under each day with a scheme. The dot is red on the
 * selected day and grey on other days. An unselected today gets a grey circle behind its number.
 * There is no dimming for past days, and the current-month and scheme text paints are given the
 * same colour.
 */
package online.pelviro.qxt2.common_base.custom.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class CustomMonthView extends MonthView {

    public int radius;
    /**
     * Sizes in pixels converted from dp in the constructor. Example at density 3: radius (int)(6 +
     * 0.5) = 6 and spacing (int)(9 + 0.5) = 9.
     */
    public float dotRadius;
    public int dotSpacing;

    public Paint dotPaint = new Paint(); // 画笔用于绘制圆点
    public Paint selectedPaint;

    public CustomMonthView(Context context) {
        super(context);
        selectedPaint=new Paint();
        selectedPaint.setAntiAlias(true);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(0xFFEAEAEA);
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(Color.RED);

        dotSpacing = dpToPx(getContext(), 3); // 设置点的间隙为3dp
        dotRadius = dpToPx(context, 2); // 设置点的半径为2dp
    }
    // 将dp转换为px
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onPreviewHook() {
        // Example: min(110, 110) / 11 * 4 = 40 px, with the integer division done first.
        radius = Math.min(mItemWidth, mItemHeight) / 11 * 4;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // The colour strings are parsed again on every scheme cell, and the colour is picked by
        // whether the library reports this day as selected.
        if (isSelected(calendar)) {
            dotPaint.setColor(Color.parseColor("#FF7272"));
        } else {
            dotPaint.setColor(Color.parseColor("#BFBFBF"));
        }
        // The dot centre is one spacing above the cell bottom, for example 9 px at density 3.
        canvas.drawCircle(x + (mItemWidth / 2f), y + mItemHeight - dotSpacing, dotRadius, dotPaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + (mItemWidth / 2), y + (mItemHeight / 2), radius, mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + (mItemWidth / 2);
        int cy = y + (mItemHeight / 2);
        float baselineY = y + mTextBaseLine;
        // Skipped for a selected today, because onDrawSelected has already drawn the selection
        // circle.
        if (calendar.isCurrentDay() && !isSelected) {
            canvas.drawCircle(cx, cy, radius, selectedPaint);
        }
        // Reset for each cell because these paints are shared by every cell in the grid.
        mCurMonthTextPaint.setColor(0xFF333333);
        mSchemeTextPaint.setColor(0xFF333333);
        mOtherMonthTextPaint.setColor(0xFFe1e1e1);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ?
                            mCurDayTextPaint : calendar.isCurrentMonth() ?
                            mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ?
                            mCurDayTextPaint : calendar.isCurrentMonth() ?
                            mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
