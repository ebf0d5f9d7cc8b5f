// Stand-in for XUI's SimpleGuideBanner (library not served by any registry): a full-screen
// guide pager of images with indicator dots at the bottom and a "立即体验" button on the last
// page that fires OnJumpClickListener.
package com.xuexiang.xui.widget.banner.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.xuexiang.xui.widget.banner.anim.BaseAnimator;

import java.util.ArrayList;
import java.util.List;

public class SimpleGuideBanner extends RelativeLayout {

    private final ViewPager mViewPager;
    private final LinearLayout mIndicatorBar;
    private final TextView mJumpButton;
    private final List<Object> mSource = new ArrayList<>();

    private float mIndicatorWidth = 6;
    private float mIndicatorHeight = 6;
    private float mIndicatorGap = 8;
    private float mIndicatorCornerRadius = 3;
    private Class<? extends BaseAnimator> mSelectAnimClass;
    private OnJumpClickListener mOnJumpClickListener;

    public SimpleGuideBanner(Context context) {
        this(context, null);
    }

    public SimpleGuideBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIndicatorBar = new LinearLayout(context);
        mIndicatorBar.setOrientation(LinearLayout.HORIZONTAL);
        mIndicatorBar.setGravity(Gravity.CENTER);
        mIndicatorBar.setId(View.generateViewId());
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        barParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(mIndicatorBar, barParams);

        mJumpButton = new TextView(context);
        mJumpButton.setText("立即体验");
        mJumpButton.setTextColor(Color.WHITE);
        mJumpButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mJumpButton.setGravity(Gravity.CENTER);
        int padH = dp(24);
        int padV = dp(8);
        mJumpButton.setPadding(padH, padV, padH, padV);
        GradientDrawable jumpBg = new GradientDrawable();
        jumpBg.setCornerRadius(dp(20));
        jumpBg.setStroke(dp(1), Color.WHITE);
        jumpBg.setColor(0x33000000);
        mJumpButton.setBackground(jumpBg);
        mJumpButton.setVisibility(GONE);
        mJumpButton.setOnClickListener(v -> {
            if (mOnJumpClickListener != null) {
                mOnJumpClickListener.onJumpClick();
            }
        });
        LayoutParams jumpParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        jumpParams.addRule(CENTER_HORIZONTAL);
        jumpParams.addRule(ABOVE, mIndicatorBar.getId());
        jumpParams.bottomMargin = dp(24);
        addView(mJumpButton, jumpParams);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicators(position, true);
            }
        });
    }

    public SimpleGuideBanner setIndicatorWidth(float dpValue) {
        mIndicatorWidth = dpValue;
        return this;
    }

    public SimpleGuideBanner setIndicatorHeight(float dpValue) {
        mIndicatorHeight = dpValue;
        return this;
    }

    public SimpleGuideBanner setIndicatorGap(float dpValue) {
        mIndicatorGap = dpValue;
        return this;
    }

    public SimpleGuideBanner setIndicatorCornerRadius(float dpValue) {
        mIndicatorCornerRadius = dpValue;
        return this;
    }

    public SimpleGuideBanner setSelectAnimClass(Class<? extends BaseAnimator> selectAnimClass) {
        mSelectAnimClass = selectAnimClass;
        return this;
    }

    public SimpleGuideBanner setTransformerClass(Class<? extends ViewPager.PageTransformer> transformerClass) {
        try {
            mViewPager.setPageTransformer(true, transformerClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + transformerClass, e);
        }
        return this;
    }

    /** Padding of the indicator bar, in dp. */
    public SimpleGuideBanner barPadding(float left, float top, float right, float bottom) {
        mIndicatorBar.setPadding(dp(left), dp(top), dp(right), dp(bottom));
        return this;
    }

    /** Pages: drawable resource ids (Integer) or image paths/URIs (String). */
    public SimpleGuideBanner setSource(List<?> source) {
        mSource.clear();
        if (source != null) {
            mSource.addAll(source);
        }
        return this;
    }

    /** Shows the pages set by setSource, starting at the first one. */
    public void startScroll() {
        mViewPager.setAdapter(new GuideAdapter());
        mIndicatorBar.removeAllViews();
        for (int i = 0; i < mSource.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(mIndicatorWidth), dp(mIndicatorHeight));
            lp.leftMargin = i == 0 ? 0 : dp(mIndicatorGap);
            mIndicatorBar.addView(dot, lp);
        }
        mViewPager.setCurrentItem(0, false);
        updateIndicators(0, false);
    }

    public void setOnJumpClickListener(OnJumpClickListener listener) {
        mOnJumpClickListener = listener;
    }

    private void updateIndicators(int selected, boolean animate) {
        for (int i = 0; i < mIndicatorBar.getChildCount(); i++) {
            View dot = mIndicatorBar.getChildAt(i);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dp(mIndicatorCornerRadius));
            bg.setColor(i == selected ? Color.WHITE : 0x88FFFFFF);
            dot.setBackground(bg);
            dot.setScaleX(1f);
            dot.setScaleY(1f);
        }
        if (animate && mSelectAnimClass != null && selected < mIndicatorBar.getChildCount()) {
            try {
                mSelectAnimClass.getDeclaredConstructor().newInstance().playOn(mIndicatorBar.getChildAt(selected));
            } catch (ReflectiveOperationException e) {
                // no animation
            }
        }
        mJumpButton.setVisibility(!mSource.isEmpty() && selected == mSource.size() - 1 ? VISIBLE : GONE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private class GuideAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mSource.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Object item = mSource.get(position);
            if (item instanceof Integer) {
                image.setImageResource((Integer) item);
            } else if (item != null) {
                // String pages go through ImageView.setImageURI, which only resolves local
                // content, file and android.resource URIs, so a web address leaves the page empty
                // in this stub, while XUI's banner passes string sources to its image loader.
                image.setImageURI(Uri.parse(item.toString()));
            }
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public interface OnJumpClickListener {
        void onJumpClick();
    }
}
