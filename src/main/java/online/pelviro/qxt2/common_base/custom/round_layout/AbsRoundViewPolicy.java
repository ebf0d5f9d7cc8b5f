/*
 * Reads the corner radius from a styled attribute once, at construction, and keeps it with the
 * target view in public fields that the subclass policies use when drawing or building outlines.
 */
package online.pelviro.qxt2.common_base.custom.round_layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import online.pelviro.qxt2.appupdate.utils.DensityUtil;

abstract public class AbsRoundViewPolicy implements IRoundViewPolicy {
    public static float defaultRadius = 4;
    public View view;
    public float radius;

    public AbsRoundViewPolicy(View view, Context context, AttributeSet attrs, int[] styleable, int index) {
        this.view = view;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable);
        // The fallback is used only when the attribute is absent. defaultRadius is a mutable
        // static, so changing it affects only policies created afterwards.
        this.radius = typedArray.getDimension(index,
                DensityUtil.dp2px(context, defaultRadius));
        typedArray.recycle();
    }

    @Override
    public void setRadius(float radius) {
        this.radius = radius;
    }

}
