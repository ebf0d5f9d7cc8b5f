/*
 * Draws a round button centred in the view. While animationRunning is set, it also draws
 * rippleCount fading rings that grow from the button's edge to the shorter half-side of the view.
 * No Animator drives this: the frame Runnable invalidates and reposts itself every frameDelay ms
 * while the flag is set, and onDraw works out each ring from the wall-clock time since
 * animationStart. startRippleAnimation and stopRippleAnimation flip the flag and manage the posted
 * callback. onAttachedToWindow and onDetachedFromWindow cancel the chain or post a fresh one, so a
 * running animation carries on after the view is reattached.
 */
package online.pelviro.qxt2.module_teacher.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 录音按钮：红色圆形按钮，录音时（startRippleAnimation）中心变为停止方块，并有波纹圈向外扩散；
 * stopRippleAnimation 停止波纹并恢复为录音圆点。
 */
public class RippleAnimationView extends View {

    // 按钮与波纹的颜色
    public int rippleColor = Color.parseColor("#FF2D51");
    // 同时扩散的波纹圈数
    public final int rippleCount = 3;
    // 一圈波纹从按钮边缘扩散到视图边缘所用的时间
    public final long rippleDuration = 1500;
    // 重绘间隔
    public final long frameDelay = 40;

    /**
     * One Paint shared by every shape; style, colour and alpha are set again before each draw.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for the stop square, so onDraw allocates nothing.
     */
    public final RectF rect = new RectF();

    /**
     * One flag decides both whether frames keep being posted and which centre shape is drawn.
     */
    public boolean animationRunning = false;
    /**
     * Set only when an animation starts; every ring's phase is measured from this time.
     */
    public long animationStart;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            // Invalidates before checking the flag, so the last tick after a stop still redraws.
            invalidate();
            if (animationRunning) {
                postDelayed(this, frameDelay);
            }
        }
    };

    public RippleAnimationView(Context context) {
        super(context);
    }

    public RippleAnimationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RippleAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 开始波纹动画（开始录音时调用）
     */
    public void startRippleAnimation() {
        // Returning early keeps animationStart unchanged, so the rings of a running animation do
        // not jump back to the start.
        if (animationRunning) {
            return;
        }
        animationRunning = true;
        animationStart = System.currentTimeMillis();
        // Removing the callback before posting keeps at most one frame chain queued.
        removeCallbacks(frame);
        post(frame);
    }

    /**
     * 停止波纹动画（停止录音时调用）
     */
    public void stopRippleAnimation() {
        animationRunning = false;
        removeCallbacks(frame);
        // One redraw after stopping swaps the square back to the dot and drops the rings.
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Callbacks removed on detach are posted again here, so a running animation resumes.
        if (animationRunning) {
            removeCallbacks(frame);
            post(frame);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting frame while the view is off screen.
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // For a 200×120 view, cx is 100, cy is 60, maxRadius is 60 and buttonRadius is 36.
        float maxRadius = Math.min(cx, cy);
        float buttonRadius = maxRadius * 0.6f;

        // 波纹：每圈错开 1/rippleCount 周期，由按钮边缘扩散到视图边缘并逐渐透明
        if (animationRunning) {
            long elapsed = System.currentTimeMillis() - animationStart;
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < rippleCount; i++) {
                // The offset i*1500/3 gives 0, 500 and 1000 ms. At elapsed = 700, progress is
                // 0.467, 0.8 and 0.133, so the first ring has a radius of about 36 + 24×0.467 =
                // 47.2.
                float progress = ((elapsed + i * rippleDuration / rippleCount) % rippleDuration) / (float) rippleDuration;
                float radius = buttonRadius + (maxRadius - buttonRadius) * progress;
                paint.setColor(rippleColor);
                // Alpha falls from 90 at the button edge to 0 at maxRadius. It is set after
                // setColor because setColor also sets the alpha.
                paint.setAlpha((int) (90 * (1 - progress)));
                canvas.drawCircle(cx, cy, radius, paint);
            }
        }

        // 按钮
        paint.setStyle(Paint.Style.FILL);
        // setColor also restores full alpha after the rings lowered it.
        paint.setColor(rippleColor);
        canvas.drawCircle(cx, cy, buttonRadius, paint);

        // 中心图形：录音中为停止方块，否则为录音圆点
        paint.setColor(Color.WHITE);
        // With buttonRadius 36, inner is 14.4, so the square is 28.8 wide with a corner radius of
        // 3.6.
        float inner = buttonRadius * 0.4f;
        if (animationRunning) {
            rect.set(cx - inner, cy - inner, cx + inner, cy + inner);
            canvas.drawRoundRect(rect, inner / 4, inner / 4, paint);
        } else {
            canvas.drawCircle(cx, cy, inner, paint);
        }
    }
}
