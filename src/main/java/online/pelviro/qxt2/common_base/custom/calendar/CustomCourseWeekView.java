/*
 * Paints the day cells of a single week row for a course calendar. It follows the same rules as
 * the month version: a dot count from the scheme string up to four, dot colours from the scheme
 * list, dimmed text before local midnight today, and a light circle behind an unselected today. A
 * week row has no y origin per cell, so every vertical position is measured from the top of the
 * view.
 */
package online.pelviro.qxt2.common_base.custom.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.WeekView;
import com.xuexiang.xutil.common.StringUtils;

import java.util.Calendar;
import java.util.List;

public class CustomCourseWeekView extends WeekView {

    public int radius;
    public Paint dotPaint = new Paint();
    public Paint selectedPaint = new Paint();
    public float dotRadius;
    public int dotSpacing;

    public int[] schemeColors = new int[]{0xFFFF7272, 0xFFFFCC01, 0xFF5BC349, 0xFF5AB7F5, 0xFF9795EB}; // 方案颜色

    /**
     * Black with alpha falling from 0x80 to 0x1A, so each later entry is fainter than the one
     * before.
     */
    public int[] dimSchemeColors = new int[]{0x80000000, 0x66000000, 0x4D000000, 0x33000000, 0x1A000000}; // 淡化的方案颜色
    public CustomCourseWeekView(Context context) {
        super(context);

        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(Color.RED);

        selectedPaint.setAntiAlias(true);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(0xFFF6F7FB);

        // Example at density 3: spacing is (int)(6 + 0.5) = 6 px and radius is (int)(7.5 + 0.5) =
        // 8 px.
        dotSpacing = dpToPx(getContext(), 2);
        dotRadius = dpToPx(context, 2.5f); // 设置点的半径为2.5dp
    }
    // 将dp转换为px
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
    public long getTimeInMillis() { // 获取当前时间（时、分、秒、毫秒清零）的时间戳
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    @Override
    public void onPreviewHook() {
        // Example: min(120, 90) / 11 * 4 = 8 * 4 = 32, because the integer division happens before
        // the multiplication.
        radius = Math.min(mItemWidth, mItemHeight) / 11 * 4; //圆圈半径大小
    }

    @Override
    public void onDrawScheme(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x) {
        boolean isPastDate = isPast(calendar);

        // A count of zero or less leaves the loop below empty, so no dots are drawn.
        int count = StringUtils.toInt(calendar.getScheme(), 1); // 获取方案的数量，默认为1
        if (count > 4) {
            count = 4; // 方案点数量超过4个时，只显示4个圆点
        }
        List<com.haibin.calendarview.Calendar.Scheme> schemes = calendar.getSchemes(); // 获取日期的方案
        // Example with radius 5, spacing 4 and four dots: 5*2*3 + 4*3 = 42, so the centres sit at
        // -21, -7, 7 and 21 from the cell centre.
        float totalWidth = (dotRadius * 2 * (count - 1)) + (dotSpacing * (float) (count - 1)); // 计算所有圆点的总宽度
        float startX = x + (mItemWidth / 2.0f) - (totalWidth / 2); // 起始X坐标，居中对齐

        for (int i = 0; i < count; i++) {
            // Same colour rules as the month view: a per-index palette when there is no list,
            // otherwise the first dim or first main colour. Dots at or past the list length keep
            // dotPaint's previous colour.
            if (schemes == null) {
                dotPaint.setColor(isPastDate ? dimSchemeColors[i] : schemeColors[i]); // 根据是否过去设置颜色
            } else {
                if (isPastDate) {
                    dotPaint.setColor(dimSchemeColors[0]);
                } else if (i < schemes.size()) {
                    if ("true".equals(schemes.get(i).getScheme())) { // 方案标记为true时使用主色
                        dotPaint.setColor(schemeColors[0]);
                    } else {
                        dotPaint.setColor(dimSchemeColors[0]); // 否则使用淡化颜色
                    }
                }
            }
            float centerX = startX + (i * (dotRadius * 2 + dotSpacing));
            // The dot height is two spacings above the bottom of the row, with no per-cell y term.
            canvas.drawCircle(centerX, mItemHeight - (dotSpacing * 2), dotRadius, dotPaint);
        }
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, boolean hasScheme) {
        // Centred vertically in the row; odd sizes round down because of the integer halves.
        canvas.drawCircle(x + (mItemWidth / 2), mItemHeight  / 2, radius, mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        boolean isPastDate = isPast(calendar);

        int cx = x + (mItemWidth / 2);
        int cy = mItemHeight / 2;
        // The baseline comes straight from the library's value, with no offset, since the row
        // starts at the top of the view.
        float baselineY = mTextBaseLine;
        if (calendar.isCurrentDay() && !isSelected) {
            canvas.drawCircle(cx, cy, radius, selectedPaint);
        }
        // Recoloured on every cell, so the colour never carries over from the previous cell.
        if (isPastDate) {
            mCurMonthTextPaint.setColor(0x99000000);
        } else {
            mCurMonthTextPaint.setColor(0xFF000000);
        }

        mSchemeTextPaint.setColor(0xFF333333);

        // mOtherMonthTextPaint is not recoloured here, so it keeps the colour it already had.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ?
                            mCurDayTextPaint : calendar.isCurrentMonth() ?
                            mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
    /**
     * True only for dates strictly before local midnight today.
     */
    public final boolean isPast(com.haibin.calendarview.Calendar calendar) {
        return calendar.getTimeInMillis() < getTimeInMillis(); // 根据日期时间戳判断是否为过去的日期
    }
}
