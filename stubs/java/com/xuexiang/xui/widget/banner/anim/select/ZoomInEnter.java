// Stand-in for XUI's banner ZoomInEnter (library not served by any registry): grows the view
// from 0.5x to 1.5x of its size and fades it in.
package com.xuexiang.xui.widget.banner.anim.select;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.xuexiang.xui.widget.banner.anim.BaseAnimator;

public class ZoomInEnter extends BaseAnimator {

    public ZoomInEnter() {
        mDuration = 200;
    }

    @Override
    protected void setAnimation(AnimatorSet set, View view) {
        set.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0.5f, 1f),
                ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1.5f),
                ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1.5f));
    }
}
