/*
 * Horizontal slider with four stops, each labelled with a size name and mapped to FONT_SIZES.
 * While a finger is down the thumb follows it, clamped to the track; on release or cancel it snaps
 * to the nearest stop, stores grade and reports that stop's size to the listener. grade (1-based)
 * and thumbX together drive drawing: thumbX is -1 when the thumb sits on its stop and a pixel x
 * while dragging. setSliderGrade moves the thumb without reporting.
 */
package online.pelviro.qxt2.common_base.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字号调节滑杆：4 档（小、标准、大、超大），对应 16/18/20/22sp，松手后吸附到最近一档并回调字号
 */
public class FontResizeView extends View {

    /**
     * 字号变化
     */
    public interface OnFontChangeListener {
        void onFontChange(float fontSize);
    }

    /**
     * 各档字号（sp），档位从 1 开始
     */
    public static final float[] FONT_SIZES = {16f, 18f, 20f, 22f};
    private static final String[] LABELS = {"小", "标准", "大", "超大"};

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 1-based stop index; the default 2 selects 18sp.
     */
    private int grade = 2;
    /**
     * -1 means draw at the stop for grade; otherwise the live drag position in pixels.
     */
    private float thumbX = -1;
    private boolean dragging = false;
    private OnFontChangeListener onFontChangeListener;

    public FontResizeView(Context context) {
        this(context, null);
    }

    public FontResizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(0xFFCCCCCC);
        linePaint.setStrokeWidth(dp(1.5f));
        thumbPaint.setColor(0xFF1E88E5);
        textPaint.setColor(0xFF333333);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setClickable(true);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setOnFontChangeListener(OnFontChangeListener listener) {
        this.onFontChangeListener = listener;
    }

    /**
     * 设置当前档位（1~4，超出范围取边界），不回调
     */
    public void setSliderGrade(int grade) {
        this.grade = Math.max(1, Math.min(FONT_SIZES.length, grade));
        thumbX = -1;
        invalidate();
    }

    public int getSliderGrade() {
        return grade;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to 90dp but yields to an exact or smaller parent limit via resolveSize;
        // width always takes the offered size.
        int desiredHeight = (int) (dp(90));
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize(desiredHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Track is inset 30dp from each padded edge, leaving room for the thumb and the outer labels.
     */
    private float lineStart() {
        return getPaddingLeft() + dp(30);
    }

    private float lineEnd() {
        return getWidth() - getPaddingRight() - dp(30);
    }

    private float gradeX(int g) {
        // Stops are spaced evenly: a track from 30 to 360 px gives a step of 110, so grade 3 sits
        // at 30 + 220 = 250.
        float step = (lineEnd() - lineStart()) / (FONT_SIZES.length - 1);
        return lineStart() + step * (g - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float lineY = getHeight() * 0.65f;
        canvas.drawLine(lineStart(), lineY, lineEnd(), lineY, linePaint);
        for (int g = 1; g <= FONT_SIZES.length; g++) {
            float x = gradeX(g);
            canvas.drawLine(x, lineY - dp(5), x, lineY + dp(5), linePaint);
            // Each label is drawn 4sp smaller than the size it stands for, so the 16sp stop is
            // labelled at 12sp.
            textPaint.setTextSize(sp(FONT_SIZES[g - 1] - 4));
            canvas.drawText(LABELS[g - 1], x, lineY - dp(16), textPaint);
        }
        float x = thumbX >= 0 ? thumbX : gradeX(grade);
        canvas.drawCircle(x, lineY, dp(10), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                // Stops parent scroll containers from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                thumbX = clamp(event.getX());
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    thumbX = clamp(event.getX());
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Snaps by the release position; ACTION_CANCEL also snaps but is not reported
                    // as a click.
                    snapTo(nearestGrade(clamp(event.getX())));
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        performClick();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private float clamp(float x) {
        return Math.max(lineStart(), Math.min(lineEnd(), x));
    }

    private int nearestGrade(float x) {
        // Ties go to the lower grade, since only a strictly smaller distance replaces best.
        int best = 1;
        float bestDistance = Float.MAX_VALUE;
        for (int g = 1; g <= FONT_SIZES.length; g++) {
            float d = Math.abs(gradeX(g) - x);
            if (d < bestDistance) {
                bestDistance = d;
                best = g;
            }
        }
        return best;
    }

    private void snapTo(int g) {
        grade = g;
        // Resetting thumbX hands drawing back to the stop position.
        thumbX = -1;
        invalidate();
        if (onFontChangeListener != null) {
            onFontChangeListener.onFontChange(FONT_SIZES[g - 1]);
        }
    }
}
