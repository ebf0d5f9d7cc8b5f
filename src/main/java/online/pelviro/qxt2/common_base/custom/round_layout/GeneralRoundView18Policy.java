/*
 * Erases corners by compositing. Within one draw pass, finishDraw must run first and opens an
 * offscreen layer over bounds; the children then draw into that layer; startDraw runs last,
 * erasing everything outside the rounded path and restoring. bounds and path are shared state, and
 * both are rebuilt on layout and whenever the radius changes.
 */
package online.pelviro.qxt2.common_base.custom.round_layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Corner policy used below API 21. The children are drawn into a layer, and the rounded-rect path,
 * filled outside its outline with paint (CLEAR), clears the corners of that layer.
 */
public class GeneralRoundView18Policy extends AbsRoundViewPolicy implements IRoundViewPolicy {
    public Paint paint;
    public Path path;
    public RectF bounds;



    public GeneralRoundView18Policy(View view, Context context, AttributeSet attrs, int[] styleable, int index) {
        super(view, context, attrs, styleable, index);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLEAR makes every pixel this paint covers fully transparent in the layer, instead of
        // painting a colour.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        path = new Path();
        // With an inverse fill, drawing the path covers everything outside the rounded rectangle,
        // so only the corners get cleared.
        path.setFillType(Path.FillType.INVERSE_WINDING);
        bounds = new RectF();
    }

    @Override
    public void startDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
        // Pops the layer pushed by finishDraw and merges it into the canvas. Without that earlier
        // saveLayer in the same pass, the save stack would be unbalanced.
        canvas.restore();
    }

    @Override
    public void finishDraw(Canvas canvas) {
        canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
    }

    @Override
    public void updateBounds(int left, int top, int right, int bottom) {
        // The layout coordinates are ignored. The layer is in the view's own coordinates, so a
        // 200x100 view gives bounds (0, 0, 200, 100).
        this.bounds.set(0, 0, view.getWidth(), view.getHeight());
        updatePath();
    }

    @Override
    public void setRadius(float radius) {
        super.setRadius(radius);
        updatePath();
    }

    /**
     * Called from both updateBounds and setRadius, so the path always reflects the latest bounds
     * and radius together.
     */
    public final void updatePath() {
        path.reset();
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }
}
