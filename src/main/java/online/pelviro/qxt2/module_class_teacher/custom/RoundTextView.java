/*
 * Paints an anti-aliased disc behind the normal text. onMeasure makes the view square, draw fills
 * the circle with the shared paint before the text is drawn, and setBackgroundColor recolours that
 * paint.
 */
package online.pelviro.qxt2.module_class_teacher.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.MessageFormat;

/**
 * Text view drawn on top of a filled circle sized to the larger of its width and height.
 */

public class RoundTextView extends AppCompatTextView {

    public final Paint paint = new Paint();

    public RoundTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RoundTextView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.paint.setColor(0xffff0000);
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.paint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        // The radius is half the larger side, so a 40x40 view gets radius 20 centred at (20, 20).
        // Drawing the circle before super.draw keeps the text on top of it.
        canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, Math.max(getWidth(), getHeight()) / 2.0f, this.paint);
        super.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both sides take the larger measured side, so 30x50 becomes 50x50.
        int max = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(max, max);
    }

    @Override
    public void setBackgroundColor(int color) {
        // super is not called, so the view's own background stays as it was.
        this.paint.setColor(color);
    }


    public void setShowText(int value) {
        // MessageFormat applies locale number grouping, so 1234 shows as 1,234 in an English
        // locale.
        setText(MessageFormat.format("{0}", value));
    }
}
