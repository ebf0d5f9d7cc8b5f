// Stand-in for XUI's RatingBar (library not served by any registry): a row of five stars drawn
// in code; touching or dragging over them sets a whole-star rating (unless it is an indicator)
// and fires OnRatingChangeListener.
package com.xuexiang.xui.widget.progress.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class RatingBar extends LinearLayout {

    /**
     * The number of stars is fixed at five and touches only ever give whole-star ratings, whereas
     * XUI's RatingBar lets the star count and step size be configured.
     */
    private static final int NUM_STARS = 5;

    private float mRating;
    private boolean mIsIndicator;
    private OnRatingChangeListener mListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = (int) (22 * getResources().getDisplayMetrics().density);
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < NUM_STARS; i++) {
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = i == 0 ? 0 : gap;
            addView(new StarView(context), lp);
        }
    }

    public float getRating() {
        return mRating;
    }

    public void setRating(float rating) {
        float value = Math.max(0f, Math.min(NUM_STARS, rating));
        if (value == mRating) {
            return;
        }
        mRating = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
        if (mListener != null) {
            mListener.onRatingChange(this, mRating);
        }
    }

    public void setIsIndicator(boolean isIndicator) {
        mIsIndicator = isIndicator;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIsIndicator || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                setRating(ratingAt(event.getX()));
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Whole stars up to and including the star under x. */
    private float ratingAt(float x) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (x >= getChildAt(i).getLeft()) {
                return i + 1;
            }
        }
        return x > 0 ? 1 : 0;
    }

    /** Part (0..1) of star index that is filled. */
    private float fillOf(int index) {
        return Math.max(0f, Math.min(1f, mRating - index));
    }

    private class StarView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mStar = new Path();

        StarView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            float cx = w / 2f;
            float cy = h / 2f;
            float outer = Math.min(w, h) / 2f;
            float inner = outer * 0.45f;
            mStar.reset();
            for (int i = 0; i < 10; i++) {
                double angle = Math.PI / 5 * i - Math.PI / 2;
                float r = i % 2 == 0 ? outer : inner;
                float px = cx + (float) (r * Math.cos(angle));
                float py = cy + (float) (r * Math.sin(angle));
                if (i == 0) {
                    mStar.moveTo(px, py);
                } else {
                    mStar.lineTo(px, py);
                }
            }
            mStar.close();
            mPaint.setColor(Color.parseColor("#E0E0E0"));
            canvas.drawPath(mStar, mPaint);
            float fill = fillOf(indexOfChild(this));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(0, 0, w * fill, h);
                mPaint.setColor(Color.parseColor("#FFB400"));
                canvas.drawPath(mStar, mPaint);
                canvas.restore();
            }
        }
    }

    public interface OnRatingChangeListener {
        void onRatingChange(RatingBar ratingBar, float rating);
    }
}
