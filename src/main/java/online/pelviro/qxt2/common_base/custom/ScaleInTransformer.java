/*
 * A ViewPager2 page transform that shrinks pages as they move away from the centre.
 */
package online.pelviro.qxt2.common_base.custom;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager2 翻页效果：当前页原大，两侧的页按距离缩小到 85%
 */
public class ScaleInTransformer implements ViewPager2.PageTransformer {
    public static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setPivotY(page.getHeight() / 2f);
        // Pages more than one page away stay at MIN_SCALE, pivoted on the edge that faces the
        // current page.
        if (position < -1 || position > 1) {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            page.setPivotX(position < 0 ? page.getWidth() : 0);
            return;
        }
        // Scale falls linearly from 1 at position 0 to 0.85 at ±1; at 0.5 it is 0.925, and the
        // pivot then sits at a quarter of the width.
        float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setPivotX(page.getWidth() * (0.5f - 0.5f * position));
    }
}
