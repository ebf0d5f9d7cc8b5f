/*
 * Paints each day cell of a month grid for a course calendar. A day's scheme string gives the
 * number of dots to draw under the date, up to four, and its scheme list picks each dot's colour.
 * Dates before today are drawn dimmed. isPast compares the cell's timestamp with local midnight
 * today, so today itself does not count as past. radius is recomputed from the cell size in
 * onPreviewHook and used for both the selection circle and today's background circle.
 */
package online.pelviro.qxt2.common_base.custom.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.MonthView;
import com.xuexiang.xutil.common.StringUtils;

import java.util.Calendar;
import java.util.List;

public class CustomCourseMonthView extends MonthView {

    /**
     * Example: a 110 px cell gives 110 / 11 * 4 = 40. The division is done in integers first, so
     * 100 px gives 9 * 4 = 36.
     */
    public int radius;
    public Paint dotPaint = new Paint();
    public Paint selectedPaint = new Paint();
    public float dotRadius;
    public int dotSpacing;

    /**
     * Only the first four entries of each palette can be used, because at most four dots are
     * drawn.
     */
    public int[] schemeColors = new int[]{0xFFFF7272, 0xFFFFCC01, 0xFF5BC349, 0xFF5AB7F5, 0xFF9795EB}; // 方案颜色

    public int[] dimSchemeColors = new int[]{0x80000000, 0x66000000, 0x4D000000, 0x33000000, 0x1A000000}; // 淡化的方案颜色
    public CustomCourseMonthView(Context context) {
        super(context);

        selectedPaint.setAntiAlias(true);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(0xFFF6F7FB);

        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(Color.RED);

        // Example at density 2: spacing is (int)(4 + 0.5) = 4 px and radius is (int)(5 + 0.5) = 5
        // px.
        dotSpacing = dpToPx(getContext(), 2);
        dotRadius = dpToPx(context, 2.5f); // 设置点的半径为2.5dp
    }

    // 将dp转换为px
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive results to the nearest pixel; 2.5 dp at
        // density 2.75 is 7.375, which becomes 7.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
    /**
     * Built in the default time zone on each call, so a date becomes "past" at local midnight.
     */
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
        radius = Math.min(mItemWidth, mItemHeight) / 11 * 4; //圆圈半径大小
    }

    @Override
    public void onDrawScheme(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y) {
        boolean isPastDate = isPast(calendar);
        // 1 is passed as the fallback count. A count of zero or less draws no dots.
        int count = StringUtils.toInt(calendar.getScheme(), 1); // 获取方案的数量，默认为1
        if (count > 4) {
            count = 4; // 方案点数量超过4个时，只显示4个圆点
        }
        List<com.haibin.calendarview.Calendar.Scheme> schemes = calendar.getSchemes(); // 获取日期的方案
        // Distance from the first dot centre to the last. Example with radius 5, spacing 4 and
        // three dots: 5*2*2 + 4*2 = 28, so the centres sit at -14, 0 and +14 from the cell centre.
        float totalWidth = (dotRadius * 2 * (count - 1)) + (dotSpacing * (float) (count - 1)); // 计算所有圆点的总宽度
        float startX = x + (mItemWidth / 2.0f) - (totalWidth / 2); // 起始X坐标，居中对齐
        // Dots sit two spacings above the bottom of the cell.
        float dotY = y + mItemHeight - (dotSpacing * 2);

        for (int i = 0; i < count; i++) {
            // With no scheme list, each dot takes its own palette entry. With a list, past days
            // use the first dim colour. Future dots use the first main colour if that scheme's
            // text is "true" and the first dim colour otherwise. Dots at or past the list length
            // keep whatever colour dotPaint last had.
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
            canvas.drawCircle(centerX, dotY, dotRadius, dotPaint);
        }
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y, boolean hasScheme) {
        // Halving the cell size in integers means odd sizes round the centre down by half a pixel.
        canvas.drawCircle(x + (mItemWidth / 2), y + (mItemHeight / 2), radius, mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        boolean isPastDate = isPast(calendar);
        int cx = x + (mItemWidth / 2);
        int cy = y + (mItemHeight / 2);
        float baselineY = y + mTextBaseLine;
        // Today's background is skipped when the day is selected, because onDrawSelected has
        // already painted the selection circle there.
        if (calendar.isCurrentDay() && !isSelected) {
            canvas.drawCircle(cx, cy, radius, selectedPaint);
        }
        // 设置所有日期的字体颜色
        if (isPastDate) {
            mCurMonthTextPaint.setColor(0x99000000);
        } else {
            mCurMonthTextPaint.setColor(0xFF000000);
        }

        mSchemeTextPaint.setColor(0xFF333333);
        mOtherMonthTextPaint.setColor(0xFFe1e1e1);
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
    public final boolean isPast(com.haibin.calendarview.Calendar calendar) {
        return calendar.getTimeInMillis() < getTimeInMillis(); // 根据日期时间戳判断是否为过去的日期
    }
}
