// Stand-in for XUI's banner BaseAnimator (library not served by any registry): an animation
// played on a view (here: the banner's selected indicator dot).
package com.xuexiang.xui.widget.banner.anim;

import android.animation.AnimatorSet;
import android.view.View;

public abstract class BaseAnimator {

    protected long mDuration = 500;

    /** Adds this animator's animations for view to set. */
    protected abstract void setAnimation(AnimatorSet set, View view);

    public void playOn(View view) {
        AnimatorSet set = new AnimatorSet();
        setAnimation(set, view);
        set.setDuration(mDuration);
        set.start();
    }
}
