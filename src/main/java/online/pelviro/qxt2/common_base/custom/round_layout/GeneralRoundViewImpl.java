/*
 * Picks a corner policy once, by platform level, and forwards the host view's draw, layout and
 * radius calls to it, so a host layout deals only with this object.
 */
package online.pelviro.qxt2.common_base.custom.round_layout;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public class GeneralRoundViewImpl implements IRoundView {
    public final IRoundViewPolicy policy;

    public GeneralRoundViewImpl(View view, Context context, AttributeSet attrs, int[] styleable, int index) {
        // At SDK 21 (LOLLIPOP) or above the outline policy is chosen; below that, the
        // layer-clearing policy. The choice lasts for the object's life.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            policy = new GeneralRoundView21Policy(view, context, attrs, styleable, index);
        } else {
            policy = new GeneralRoundView18Policy(view, context, attrs, styleable, index);
        }
    }

    public void drawBefore(Canvas canvas) {
        policy.startDraw(canvas);
    }

    public void drawAfter(Canvas canvas) {
        policy.finishDraw(canvas);
    }


    public void updateBounds(boolean changed, int left, int top, int right, int bottom) {
        // The changed flag is dropped, so the policy is updated on every layout pass.
        policy.updateBounds(left, top, right, bottom);
    }

    public void setRadius(float radius) {
        policy.setRadius(radius);
    }
}
