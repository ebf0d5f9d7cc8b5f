// Stand-in for the Android-PickerView wheel (com.contrarywind.view.WheelView): a vertical wheel of
// text items with the chosen item in the middle between two divider lines, moved by dragging or by
// tapping an item. Written for the stand-in TimePickerView; the app itself only
// names the class (in the picker's layout) and DividerType.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    /** FILL: divider lines across the whole wheel; WRAP: only as wide as the middle text. */
    public enum DividerType {
        FILL, WRAP
    }

    /** Told when the middle item changes by the user's hand. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final List<String> items = new ArrayList<>();
    private int currentItem;
    private float offset;
    private float downY;
    private float lastY;
    private boolean moved;
    private int visibleCount = 5;
    private float lineSpacingMultiplier = 2f;
    private String label;
    private DividerType dividerType = DividerType.FILL;
    private OnItemSelectedListener listener;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF2A2A2A);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(0xFFA8A8A8);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        setTextSize(18);
    }

    /**
     * The library's WheelView takes its items through setAdapter with a WheelAdapter; this stub
     * takes a plain list of strings instead.
     */
    public void setItems(List<String> newItems) {
        items.clear();
        items.addAll(newItems);
        currentItem = Math.max(0, Math.min(currentItem, items.size() - 1));
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int index) {
        currentItem = Math.max(0, Math.min(index, items.size() - 1));
        offset = 0;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float sp) {
        // Converts the size as sp, so the system font scale applies. The library's WheelView
        // multiplies the size by the screen density only, which ignores font scale.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outerPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // Only the lower bound of 1 is kept here. The library's WheelView also caps the multiplier
        // at 4.
        lineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
        invalidate();
    }

    /** Number of items shown at once, made odd so one sits in the middle. */
    public void setItemsVisibleCount(int count) {
        visibleCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Height of one item: the text size times the line spacing multiplier. */
    private float itemHeight() {
        return centerPaint.getTextSize() * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * visibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private String itemAt(int index) {
        if (index < 0 || index >= items.size()) {
            return null;
        }
        String text = items.get(index);
        return index == currentItem && label != null ? text + label : text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float cx = getWidth() / 2f;
        Paint.FontMetrics m = centerPaint.getFontMetrics();
        float baseShift = -(m.ascent + m.descent) / 2f;
        int half = visibleCount / 2 + 1;
        int shift = Math.round(offset / h);
        float rest = offset - shift * h;
        for (int i = -half; i <= half; i++) {
            int index = currentItem - shift + i;
            String text = itemAt(index);
            if (text == null) {
                continue;
            }
            float y = centerY + i * h + rest;
            boolean middle = Math.abs(y - centerY) < h / 2f;
            canvas.drawText(text, cx, y + baseShift, middle ? centerPaint : outerPaint);
        }
        float left = 0;
        float right = getWidth();
        if (dividerType == DividerType.WRAP) {
            String text = itemAt(currentItem);
            float textWidth = text == null ? 0 : centerPaint.measureText(text);
            left = Math.max(0, cx - textWidth / 2f - h / 4f);
            right = Math.min(getWidth(), cx + textWidth / 2f + h / 4f);
        }
        canvas.drawLine(left, centerY - h / 2f, right, centerY - h / 2f, dividerPaint);
        canvas.drawLine(left, centerY + h / 2f, right, centerY + h / 2f, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                moved = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                if (Math.abs(event.getY() - downY) > itemHeight() / 4f) {
                    moved = true;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                int steps;
                if (moved) {
                    steps = -Math.round(offset / itemHeight());
                } else {
                    performClick();
                    steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                }
                settle(steps);
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle(-Math.round(offset / itemHeight()));
                return true;
            default:
                return true;
        }
    }

    /** Moves the middle by steps items and tells the listener when it changed. */
    private void settle(int steps) {
        offset = 0;
        int index = Math.max(0, Math.min(currentItem + steps, items.size() - 1));
        boolean changed = index != currentItem;
        currentItem = index;
        invalidate();
        if (changed && listener != null) {
            listener.onItemSelected(currentItem);
        }
    }
}
