// Stand-in for XUI's picker WheelView (library not served by any registry): a vertical wheel
// drawn in code; it shows the adapter's items around the selected one, scrolls and flings by
// touch and settles on the nearest item.
package com.xuexiang.xui.widget.picker.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.xuexiang.xui.widget.picker.widget.adapter.WheelAdapter;

public class WheelView extends View {

    /**
     * Five rows are shown, the items are drawn flat and the wheel never loops, whereas XUI's
     * WheelView draws its items on a curved wheel and supports cyclic scrolling through setCyclic.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private final int mItemHeight;
    private final int mMinFling;
    private WheelAdapter<?> mAdapter;
    private int mOffset;
    private float mLastY;
    private VelocityTracker mVelocityTracker;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics());
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(Color.parseColor("#DDDDDD"));
        mLinePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        mItemHeight = (int) (textSize * 2.2f);
        mScroller = new OverScroller(context);
        mMinFling = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        mOffset = 0;
        invalidate();
    }

    public void setCurrentItem(int index) {
        mScroller.forceFinished(true);
        mOffset = clampIndex(index) * mItemHeight;
        invalidate();
    }

    public int getCurrentItem() {
        return clampIndex(Math.round(mOffset / (float) mItemHeight));
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private int clampIndex(int index) {
        return Math.max(0, Math.min(index, count() - 1));
    }

    private int maxOffset() {
        return Math.max(0, (count() - 1) * mItemHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (mTextPaint.getTextSize() * 4), widthMeasureSpec);
        int height = resolveSize(mItemHeight * VISIBLE_ITEMS, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mLinePaint);
        int n = count();
        if (n == 0) {
            return;
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        int first = Math.max(0, (int) Math.floor((mOffset - centerY) / mItemHeight) - 1);
        int last = Math.min(n - 1, (int) Math.ceil((mOffset + centerY) / mItemHeight) + 1);
        for (int i = first; i <= last; i++) {
            float y = centerY + i * mItemHeight - mOffset;
            float distance = Math.abs(y - centerY);
            boolean selected = distance < mItemHeight / 2f;
            mTextPaint.setColor(selected ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
            float fraction = Math.min(1f, distance / Math.max(1f, centerY));
            mTextPaint.setAlpha((int) (255 * (1f - 0.6f * fraction)));
            Object item = mAdapter.getItem(i);
            canvas.drawText(item == null ? "" : item.toString(), centerX, y + baseline, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mLastY;
                mLastY = event.getY();
                mOffset = Math.max(0, Math.min(maxOffset(), (int) (mOffset - dy)));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000);
                int vy = (int) mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (Math.abs(vy) > mMinFling) {
                    mScroller.fling(0, mOffset, 0, -vy, 0, 0, 0, maxOffset());
                    postInvalidateOnAnimation();
                } else {
                    settle();
                }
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

    private void settle() {
        int target = getCurrentItem() * mItemHeight;
        if (target != mOffset) {
            mScroller.startScroll(0, mOffset, 0, target - mOffset, 200);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mOffset = mScroller.getCurrY();
            if (mScroller.isFinished()) {
                settle();
            }
            postInvalidateOnAnimation();
        }
    }
}
