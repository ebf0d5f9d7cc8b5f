/*
 * A RelativeLayout with rounded corners, wired the same way as the linear variant but reading its
 * own corner_radius attribute. The constructors create the helper, dispatchDraw brackets child
 * drawing with the helper's hooks, onLayout refreshes the bounds, and setCornerRadius changes the
 * radius later.
 */
package online.pelviro.qxt2.common_base.custom.round_layout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import online.pelviro.qxt2.common_base.R;

public class RoundRelativeLayout extends RelativeLayout implements IRoundView {

    public GeneralRoundViewImpl roundView;

    public RoundRelativeLayout(Context context) {
        // 先调用两个参数的构造方法
        this(context, null);
    }


    public RoundRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Every constructor must set roundView, since drawing, layout and setCornerRadius use it
        // without a null check.
        initRound(this, context, attrs);
    }


    public RoundRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // defStyleAttr styles the superclass only; initRound reads the radius from attrs alone.
        initRound(this, context, attrs);
    }

    /**
     * 初始化圆角类
     *
     * @param context 上下文
     * @param attrs   属性集
     */
    public final void initRound(View view, Context context, AttributeSet attrs) {
        roundView = new GeneralRoundViewImpl(view, context, attrs, R.styleable.RoundRelativeLayout,
                R.styleable.RoundRelativeLayout_corner_radius) {
        };
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Order matters: this call before the children opens the pre-21 layer or enables outline
        // clipping, and drawBefore afterwards clears the corners and restores.
        roundView.drawAfter(canvas);
        super.dispatchDraw(canvas);
        roundView.drawBefore(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The helper is updated after super.onLayout, when width and height are already set for
        // the path rebuild.
        roundView.updateBounds(changed, l, t, r, b);
    }

    /**
     * @param radius 圆角大小
     */
    public void setCornerRadius(float radius) {
        // Only stores the radius in the policy; the change shows once the view draws again.
        roundView.setRadius(radius);
    }
}
