// Stand-in for XUI's BadgeView (library not served by any registry): a red number badge drawn
// over a target view (in a corner chosen by gravity and offset); bindTarget puts the badge on
// top of the target (inside it when it is a Frame/RelativeLayout, else in a FrameLayout that
// takes the target's place).
package com.xuexiang.xui.widget.textview.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class BadgeView extends View implements Badge {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mBadgeNumber;
    private int mGravity = Gravity.TOP | Gravity.END;
    private float mOffsetX;
    private float mOffsetY;
    private boolean mShowShadow = true;

    public BadgeView(Context context) {
        super(context);
        mBackgroundPaint.setColor(Color.parseColor("#E84E40"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
        mOffsetX = dp(1);
        mOffsetY = dp(1);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        applyShadow();
    }

    public Badge bindTarget(View target) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target instanceof FrameLayout || target instanceof RelativeLayout) {
            ((ViewGroup) target).addView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (target.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) target.getParent();
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout container = new FrameLayout(getContext());
            container.addView(target, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            container.addView(this, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            parent.addView(container, index, params);
        }
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
        invalidate();
        return this;
    }

    public Badge setShowShadow(boolean showShadow) {
        mShowShadow = showShadow;
        applyShadow();
        invalidate();
        return this;
    }

    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? dp(offsetX) : offsetX;
        mOffsetY = isDpValue ? dp(offsetY) : offsetY;
        invalidate();
        return this;
    }

    public Badge setBadgeGravity(int gravity) {
        mGravity = gravity;
        invalidate();
        return this;
    }

    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        mTextPaint.setTextSize(isSpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()) : size);
        invalidate();
        return this;
    }

    private void applyShadow() {
        if (mShowShadow) {
            mBackgroundPaint.setShadowLayer(dp(1), 0, dp(1), 0x55000000);
        } else {
            mBackgroundPaint.clearShadowLayer();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A negative number draws nothing in this stub, unlike the library's BadgeView, which
        // draws a dot without text for a negative number and hides the badge only at 0.
        if (mBadgeNumber <= 0) {
            return;
        }
        String text = mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float height = (fm.descent - fm.ascent) + dp(2);
        float width = Math.max(height, mTextPaint.measureText(text) + dp(8));
        int gravity = Gravity.getAbsoluteGravity(mGravity, getLayoutDirection());
        float left;
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                left = mOffsetX;
                break;
            case Gravity.CENTER_HORIZONTAL:
                left = (getWidth() - width) / 2f + mOffsetX;
                break;
            default:
                left = getWidth() - width - mOffsetX;
                break;
        }
        float top;
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.BOTTOM:
                top = getHeight() - height - mOffsetY;
                break;
            case Gravity.CENTER_VERTICAL:
                top = (getHeight() - height) / 2f + mOffsetY;
                break;
            default:
                top = mOffsetY;
                break;
        }
        // Keep the badge inside this view, which is clipped to the target's bounds.
        left = Math.max(0, Math.min(left, getWidth() - width));
        top = Math.max(0, Math.min(top, getHeight() - height));
        mRect.set(left, top, left + width, top + height);
        canvas.drawRoundRect(mRect, height / 2f, height / 2f, mBackgroundPaint);
        canvas.drawText(text, mRect.centerX(), mRect.centerY() - (fm.ascent + fm.descent) / 2f, mTextPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
