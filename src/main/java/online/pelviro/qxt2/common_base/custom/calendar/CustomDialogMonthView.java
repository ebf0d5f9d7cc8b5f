/*
 * Paints the month cells of a calendar shown in a dialog. Schemes produce no marks, the selected
 * day gets a larger circle, an unselected today gets a light circle, and day numbers before local
 * midnight today are drawn in translucent black.
 */
package online.pelviro.qxt2.common_base.custom.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.MonthView;

import java.util.Calendar;

public class CustomDialogMonthView extends MonthView {

    /**
     * Example: a 110 px cell gives 110 / 11 * 5 = 50 px, which is larger than the 4/11 used by the
     * other month views.
     */
    public int radius; // 圆形半径
    public final Paint circlePaint = new Paint(); // 圆形画笔

    public CustomDialogMonthView(Context context) {
        super(context);

        // 初始化圆形画笔
        circlePaint.setAntiAlias(true); // 抗锯齿
        circlePaint.setStyle(Paint.Style.FILL); // 填充样式
        circlePaint.setColor(0xFFF6F7FB); // 设置颜色为F6F7FB
    }
    public long getTimeInMillis() { // 获取当前时间（时、分、秒、毫秒清零）的时间戳
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0); // 将小时数设置为0
        calendar.set(Calendar.MINUTE, 0); // 将分钟数设置为0
        calendar.set(Calendar.SECOND, 0); // 将秒数设置为0
        calendar.set(Calendar.MILLISECOND, 0); // 将毫秒设置为0
        return calendar.getTimeInMillis();
    }
    @Override
    public void onPreviewHook() {
        // 根据月份视图的宽度和高度动态调整圆形半径
        radius = Math.min(mItemWidth, mItemHeight) / 11 * 5; // 圆心半径
    }

    /**
     * Left empty so that days with schemes look the same as other days.
     */
    @Override
    public void onDrawScheme(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y) {
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y, boolean hasScheme) {
        // 绘制选中日期的背景
        canvas.drawCircle(x + (mItemWidth / 2), y + (mItemHeight / 2), radius, mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Compared with today's midnight, so today and later days use full black text.
        boolean isPastDate = isPast(calendar);
        int cx = x + (mItemWidth / 2);
        int cy = y + (mItemHeight / 2);
        float baselineY = y + mTextBaseLine;

        // Skipped when the day is selected, because the selection circle is already drawn under
        // the text.
        if (calendar.isCurrentDay() && !isSelected) {
            canvas.drawCircle(cx, cy, radius, circlePaint); // 绘制圆形背景
        }

        // 设置所有日期的字体颜色
        if (isPastDate) {
            mCurMonthTextPaint.setColor(0x99000000); // 半透明黑色
        }else {
            mCurMonthTextPaint.setColor(0xFF000000); // 黑色
        }
        // These shared paints are reset for each cell, so no colour carries over between cells.
        mSchemeTextPaint.setColor(0xFF333333);
        mOtherMonthTextPaint.setColor(0xFFe1e1e1);

        // The selected day always uses the selection text paint, whatever its month or past state.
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
    // 判断日期是否为过去的日期
    public final boolean isPast(com.haibin.calendarview.Calendar calendar) {
        // 根据日期时间戳判断是否为过去的日期
        return calendar.getTimeInMillis() < getTimeInMillis(); // 使用calendar.getTimeInMillis()获取日期的时间戳并与getTimeInMillis()比较
    }
}
