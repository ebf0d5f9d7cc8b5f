/*
 * Text view that paints a filled circle behind its text and forces itself square, so the circle
 * fills the view; the circle's color lives in the shared paint, which setBackgroundColor changes
 * instead of the real background.
 */
package online.pelviro.qxt2.module_tour_teacher.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.text.MessageFormat;

public class RoundTextView extends AppCompatTextView {
    /**
     * 画笔
     */
    public final Paint paint = new Paint();
    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public RoundTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        //绘制背景的圆
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The circle is drawn before super.draw so the text lands on top; the radius is half the
        // larger side, so a 40x60 measure becomes 60x60 with the circle at (30,30), radius 30.
        canvas.drawCircle(cx, cy, Math.max(getWidth(), getHeight()) / 2f, paint);
        super.draw(canvas);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int max = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(max, max);
    }

    @Override
    public void setBackgroundColor(int color) {
        paint.setColor(color);
    }

    public void setShowText(int text) {
        // MessageFormat applies locale number formatting, so 1234 may show as "1,234".
        setText(MessageFormat.format("{0}", text));
    }
}
