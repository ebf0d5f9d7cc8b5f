/*
 * Paints the day cells of a single week row. A day with a scheme gets one dot, red when selected
 * and grey otherwise. An unselected today gets a grey circle behind its number. Vertical positions
 * are measured from the top of the view, because a week row has no per-cell y origin. The
 * current-month and scheme text paints share one colour, so days with a scheme differ only by
 * their dot.
 */
package online.pelviro.qxt2.common_base.custom.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class CustomWeekView extends WeekView {

    public int radius;
    public float dotRadius;
    /**
     * Pixel sizes converted from dp in the constructor. Example at density 2: spacing (int)(6 +
     * 0.5) = 6 and radius (int)(4 + 0.5) = 4.
     */
    public int dotSpacing;
    public Paint dotPaint = new Paint(); // 画笔用于绘制圆点
    public Paint selectedPaint = new Paint();
    public CustomWeekView(Context context) {
        super(context);

        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(Color.RED);

        selectedPaint.setAntiAlias(true);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(0xFFEAEAEA);

        dotSpacing = dpToPx(getContext(), 3); // 设置点的间隙为3dp
        dotRadius = dpToPx(context, 2); // 设置点的半径为2dp
    }
    // 将dp转换为px
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
    @Override
    public void onPreviewHook() {
        // Example: min(120, 90) / 11 * 4 = 8 * 4 = 32 px, with the integer division done before
        // the multiply.
        radius = Math.min(mItemWidth, mItemHeight) / 11 * 4;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // Colours are parsed from strings on every call. Red marks the selected day and grey marks
        // all others.
        if (isSelected(calendar)) {
            dotPaint.setColor(Color.parseColor("#FF7272"));
        } else {
            dotPaint.setColor(Color.parseColor("#BFBFBF"));
        }
        // The dot centre is one spacing above the bottom of the row, with no per-cell y term.
        canvas.drawCircle(x + (mItemWidth / 2f), mItemHeight - dotSpacing, dotRadius, dotPaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // Centred in the row; integer halves round odd sizes down.
        canvas.drawCircle(x + (mItemWidth / 2), mItemHeight / 2, radius, mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + (mItemWidth / 2);
        int cy = mItemHeight / 2;
        float baselineY = mTextBaseLine;
        // Skipped for a selected today, because the selection circle is already there.
        if (calendar.isCurrentDay() && !isSelected) {
            canvas.drawCircle(cx, cy, radius, selectedPaint);
        }
        // Shared paints are recoloured per cell so that no colour carries over from the cell drawn
        // before.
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
