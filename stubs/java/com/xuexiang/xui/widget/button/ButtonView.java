// Stand-in for XUI's ButtonView (library not served by any registry): a TextView drawn as a
// rounded, outlined label; setStrokeColorAndWidth sets the outline.
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class ButtonView extends AppCompatTextView {

    private final GradientDrawable mShape = new GradientDrawable();

    public ButtonView(Context context) {
        this(context, null);
    }

    public ButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        mShape.setColor(Color.TRANSPARENT);
        mShape.setCornerRadius(4 * density);
        if (getBackground() == null) {
            setBackground(mShape);
        }
    }

    /**
     * @param strokeWidth outline width in px
     * @param strokeColor outline colour
     */
    public void setStrokeColorAndWidth(int strokeWidth, int strokeColor) {
        mShape.setStroke(strokeWidth, strokeColor);
        setBackground(mShape);
    }
}
