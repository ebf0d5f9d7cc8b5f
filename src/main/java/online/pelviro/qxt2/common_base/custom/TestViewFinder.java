/*
 * Draws a scanner viewfinder overlay: a dimmed mask around a framing rectangle, corner brackets at
 * its four corners, and a line that sweeps down inside it. onSizeChanged computes the framing
 * rectangle from the view size, and onDraw paints nothing until that rectangle exists. Each onDraw
 * paints the mask, then the corners, then the scan line. The scan line step schedules the next
 * redraw, so the animation keeps itself going for as long as the view is drawn.
 */
package online.pelviro.qxt2.common_base.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.shouzhong.scanner.IViewFinder;

public class TestViewFinder extends View implements IViewFinder {

    /**
     * Frame width as a share of the view width. heightRatio scales that width rather than the view
     * height, so the default 1 gives a square frame.
     */
    public float widthRatio = 0.8f;
    public float heightRatio = 1f;
    /**
     * A negative offset centres the frame on that axis; zero or more is used directly as the left
     * or top edge in pixels.
     */
    public int offsetX = -1;
    public int offsetY = -1;

    /**
     * These colours and sizes are read only in the constructor, so changing them afterwards does
     * not change the paints.
     */
    public int scanLineColor = 0xFF008577;
    public int maskColor = 0x60000000;
    public int cornerColor = 0xFF008577;
    public int cornerWidth = 12;
    public int cornerLength = 72;

    public Paint scanLinePaint;
    public Paint maskPaint;
    public Paint cornerPaint;

    public Rect framingRect;

    /**
     * Pixels the scan line sits below the frame's inner top. It grows by 2 on each draw and goes
     * back to 0 near the bottom.
     */
    public int scanOffset;

    public TestViewFinder(Context context) {
        super(context);
        setWillNotDraw(false);

        scanLinePaint = new Paint();
        scanLinePaint.setColor(scanLineColor);
        scanLinePaint.setStyle(Paint.Style.FILL);

        maskPaint = new Paint();
        maskPaint.setColor(maskColor);

        cornerPaint = new Paint();
        cornerPaint.setColor(cornerColor);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(cornerWidth);
        cornerPaint.setAntiAlias(true);
    }

    public final void drawScanLine(Canvas canvas) {
        Rect frame = getFramingRect();
        int top = frame.top + 10 + scanOffset;
        canvas.drawRect(frame.left + 10, top, frame.right - 10, top + 5, scanLinePaint);
        // Example with a 400 px tall frame: the line keeps moving until scanOffset passes 375,
        // then starts again at the top on the next draw.
        if (frame.bottom - frame.top - 25 < scanOffset) {
            scanOffset = 0;
        } else {
            scanOffset += 2;
        }
        // Asks for a redraw of only the frame's inner area after 20 ms, which moves the line about
        // 2 px every 20 ms.
        postInvalidateDelayed(20, frame.left + 10, frame.top + 10, frame.right - 10, frame.bottom - 10);
    }

    public final void drawCorners(Canvas canvas) {
        Rect frame = getFramingRect();
        Path path = new Path();
        //左上角
        path.moveTo(frame.left, frame.top + cornerLength);
        path.lineTo(frame.left, frame.top);
        path.lineTo(frame.left + cornerLength, frame.top);
        canvas.drawPath(path, cornerPaint);
        //右上角
        path.moveTo(frame.right, frame.top + cornerLength);
        path.lineTo(frame.right, frame.top);
        path.lineTo(frame.right - cornerLength, frame.top);
        canvas.drawPath(path, cornerPaint);
        //右下角
        path.moveTo(frame.right, frame.bottom - cornerLength);
        path.lineTo(frame.right, frame.bottom);
        path.lineTo(frame.right - cornerLength, frame.bottom);
        canvas.drawPath(path, cornerPaint);
        //左下角
        path.moveTo(frame.left, frame.bottom - cornerLength);
        path.lineTo(frame.left, frame.bottom);
        path.lineTo(frame.left + cornerLength, frame.bottom);
        canvas.drawPath(path, cornerPaint);
    }

    public final void drawMask(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        Rect frame = getFramingRect();

        // 上
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        // 左
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        // 右
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
        // 下
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);
    }

    /**
     * Example for a 1080 x 1920 view with the defaults: width 864, height 864, left (1080-864)/2 =
     * 108, top (1920-864)/2 = 528.
     */
    public final synchronized void updateFramingRect() {

        Point viewResolution = new Point(getWidth(), getHeight());
        int width = (int) (getWidth() * widthRatio);
        int height = (int) (width * heightRatio);

        int left = offsetX < 0 ? (viewResolution.x - width) / 2 : offsetX;
        int top = offsetY < 0 ? (viewResolution.y - height) / 2 : offsetY;

        framingRect = new Rect(left, top, left + width, top + height);
    }

    @Override
    public Rect getFramingRect() {
        return framingRect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The rectangle is set only after the first size change, so drawing before layout would
        // read a null rectangle.
        if (getFramingRect() == null) {
            return;
        }
        drawMask(canvas);
        drawCorners(canvas);
        drawScanLine(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        updateFramingRect();
    }
}
