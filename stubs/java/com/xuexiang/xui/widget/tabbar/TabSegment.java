// Stand-in for XUI's TabSegment (library not served by any registry): a horizontal row of text
// tabs with an underline under the selected one; tied to a ViewPager, a tab click shows its page
// and a page change selects its tab.
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabSegment extends HorizontalScrollView {

    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_SELECTED = Color.parseColor("#299EE3");

    private final TabRow mRow;
    private final List<Tab> mTabs = new ArrayList<>();
    private int mSelected = -1;
    private ViewPager mViewPager;

    public TabSegment(Context context) {
        this(context, null);
    }

    public TabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mRow = new TabRow(context);
        addView(mRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TabSegment addTab(Tab tab) {
        final int index = mTabs.size();
        mTabs.add(tab);
        TextView view = new TextView(getContext());
        view.setText(tab.mText);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int pad = dp(12);
        view.setPadding(pad, dp(10), pad, dp(10));
        view.setOnClickListener(v -> selectTab(index));
        mRow.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        if (mSelected < 0) {
            mSelected = 0;
        }
        refresh();
        return this;
    }

    /**
     * @param useAdapterTitle true: the tabs are rebuilt from the adapter's page titles; false:
     *                        the tabs added with addTab are kept
     */
    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        mViewPager = viewPager;
        if (useAdapterTitle) {
            PagerAdapter adapter = viewPager.getAdapter();
            mTabs.clear();
            mRow.removeAllViews();
            mSelected = -1;
            if (adapter != null) {
                for (int i = 0; i < adapter.getCount(); i++) {
                    CharSequence title = adapter.getPageTitle(i);
                    addTab(new Tab(title == null ? "" : title));
                }
            }
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position < mTabs.size() && position != mSelected) {
                    mSelected = position;
                    refresh();
                }
            }
        });
        selectTab(viewPager.getCurrentItem());
    }

    private void selectTab(int index) {
        if (index < 0 || index >= mTabs.size()) {
            return;
        }
        mSelected = index;
        refresh();
        if (mViewPager != null && mViewPager.getCurrentItem() != index) {
            mViewPager.setCurrentItem(index, true);
        }
    }

    private void refresh() {
        for (int i = 0; i < mRow.getChildCount(); i++) {
            ((TextView) mRow.getChildAt(i)).setTextColor(i == mSelected ? COLOR_SELECTED : COLOR_NORMAL);
        }
        mRow.invalidate();
        if (mSelected >= 0 && mSelected < mRow.getChildCount()) {
            View child = mRow.getChildAt(mSelected);
            smoothScrollTo(Math.max(0, child.getLeft() - (getWidth() - child.getWidth()) / 2), 0);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** The row of tab views; draws the underline of the selected tab. */
    private class TabRow extends LinearLayout {
        private final Paint mIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);

        TabRow(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
            mIndicator.setColor(COLOR_SELECTED);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (mSelected >= 0 && mSelected < getChildCount()) {
                View child = getChildAt(mSelected);
                float h = dp(2);
                canvas.drawRect(child.getLeft(), getHeight() - h, child.getRight(), getHeight(), mIndicator);
            }
        }
    }

    public static class Tab {
        final CharSequence mText;

        public Tab(CharSequence text) {
            mText = text;
        }
    }
}
