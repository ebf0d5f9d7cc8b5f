/*
 * Rounds corners on API 21 and above through the platform outline rather than by drawing.
 * startDraw installs an outline provider, and finishDraw turns on clipping to that outline. Layout
 * changes need no handling because the provider reads the view's size each time it is asked.
 */
package online.pelviro.qxt2.common_base.custom.round_layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class GeneralRoundView21Policy extends AbsRoundViewPolicy implements IRoundViewPolicy {


    public GeneralRoundView21Policy(View view, Context context, AttributeSet attrs, int[] styleable, int index) {
        super(view, context, attrs, styleable, index);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void startDraw(Canvas canvas) {
        // A new provider is installed on every call to this hook, i.e. on each draw pass of the
        // host.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Size and radius are read when the outline is queried, not captured, so a later
                // setRadius is used on the next query. A 300x150 view with radius 12 gets the rect
                // (0, 0, 300, 150) with 12-pixel corners.
                outline.setRoundRect(0, 0, GeneralRoundView21Policy.this.view.getWidth(), GeneralRoundView21Policy.this.view.getHeight(),
                        GeneralRoundView21Policy.this.radius);
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void finishDraw(Canvas canvas) {
        // Once enabled, the view's drawing is clipped to the rounded outline supplied above.
        view.setClipToOutline(true);
    }

    @Override
    public void updateBounds(int left, int top, int right, int bottom) {
        // ignored
    }

}
