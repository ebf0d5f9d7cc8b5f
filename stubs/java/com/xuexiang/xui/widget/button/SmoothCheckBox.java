// Stand-in for XUI's SmoothCheckBox (library not served by any registry): a round check box
// drawn in code; a click toggles it unless the app sets its own click listener.
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

public class SmoothCheckBox extends View implements Checkable {

    private static final int COLOR_CHECKED = Color.parseColor("#FB4846");
    private static final int COLOR_UNCHECKED = Color.parseColor("#DFDFDF");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mTick = new Path();
    private boolean mChecked;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // A listener set by the app replaces this one (View keeps a single click listener).
        setOnClickListener(v -> toggle());
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        // The new state is drawn at once, with no animation and no change listener, unlike XUI's
        // SmoothCheckBox, which animates the tick and notifies its OnCheckedChangeListener.
        if (mChecked != checked) {
            mChecked = checked;
            invalidate();
        }
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = Math.min(w, h) / 2f;
        float cx = w / 2f;
        float cy = h / 2f;
        float stroke = Math.max(1f, r / 8f);
        if (mChecked) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(COLOR_CHECKED);
            canvas.drawCircle(cx, cy, r, mPaint);
            mTick.reset();
            mTick.moveTo(cx - r * 0.5f, cy);
            mTick.lineTo(cx - r * 0.12f, cy + r * 0.38f);
            mTick.lineTo(cx + r * 0.52f, cy - r * 0.32f);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(stroke * 1.5f);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setColor(Color.WHITE);
            canvas.drawPath(mTick, mPaint);
        } else {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(stroke);
            mPaint.setColor(COLOR_UNCHECKED);
            canvas.drawCircle(cx, cy, r - stroke / 2f, mPaint);
        }
    }
}
