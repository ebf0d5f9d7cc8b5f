// Stand-in for XUI's ScaleRatingBar (library not served by any registry): the RatingBar whose
// stars briefly pop (scale up and back) when the user changes the rating.
package com.xuexiang.xui.widget.progress.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ScaleRatingBar extends RatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setRating(float rating) {
        float before = getRating();
        super.setRating(rating);
        if (isAttachedToWindow() && getRating() > before) {
            for (int i = (int) before; i < (int) Math.ceil(getRating()) && i < getChildCount(); i++) {
                View star = getChildAt(i);
                star.animate().scaleX(1.2f).scaleY(1.2f).setDuration(100)
                        .withEndAction(() -> star.animate().scaleX(1f).scaleY(1f).setDuration(100).start())
                        .start();
            }
        }
    }
}
