// Stand-in for JPTabBar (library not served by any registry): a bottom tab bar; each tab shows
// an icon over a title, the selected tab its selected icon. Tied to a ViewPager with
// setContainer, a tab click shows its page and a page change selects its tab.
package com.jpeng.jptabbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class JPTabBar extends LinearLayout {

    private static final int COLOR_NORMAL = Color.parseColor("#999999");
    private static final int COLOR_SELECTED = Color.parseColor("#333333");

    private String[] mTitles = new String[0];
    private int[] mNormalIcons = new int[0];
    private int[] mSelectedIcons = new int[0];
    private Typeface mTypeface;
    private ViewPager mContainer;
    private int mSelected = -1;

    public JPTabBar(Context context) {
        this(context, null);
    }

    /**
     * Only LinearLayout's own attributes take effect here: the stub reads none of the tab bar
     * attributes that the JPTabBar library reads from XML (such as tab text colours and icon and
     * text sizes), so titles always use the fixed COLOR_NORMAL and COLOR_SELECTED and the sizes
     * coded in generate().
     */
    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    public JPTabBar setTitles(String... titles) {
        mTitles = titles.clone();
        return this;
    }

    public JPTabBar setNormalIcons(int... icons) {
        mNormalIcons = icons.clone();
        return this;
    }

    public JPTabBar setSelectedIcons(int... icons) {
        mSelectedIcons = icons.clone();
        return this;
    }

    /** Builds the tabs from the titles and icons set before, with the first one selected. */
    public void generate() {
        removeAllViews();
        int count = Math.max(mTitles.length, mNormalIcons.length);
        int pad = dp(5);
        for (int i = 0; i < count; i++) {
            final int index = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);
            tab.setOnClickListener(v -> {
                select(index);
                if (mContainer != null && mContainer.getCurrentItem() != index) {
                    mContainer.setCurrentItem(index, false);
                }
            });
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(getContext());
            title.setText(i < mTitles.length ? mTitles[i] : "");
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setGravity(Gravity.CENTER);
            if (mTypeface != null) {
                title.setTypeface(mTypeface);
            }
            LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            titleParams.topMargin = dp(2);
            tab.addView(title, titleParams);
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        mSelected = -1;
        select(mContainer != null ? mContainer.getCurrentItem() : 0);
    }

    public void setContainer(ViewPager pager) {
        mContainer = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void setTabTypeFace(Typeface typeface) {
        mTypeface = typeface;
        for (int i = 0; i < getChildCount(); i++) {
            title(i).setTypeface(typeface);
        }
    }

    private void select(int index) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        mSelected = index;
        for (int i = 0; i < getChildCount(); i++) {
            boolean selected = i == mSelected;
            int[] icons = selected && i < mSelectedIcons.length ? mSelectedIcons : mNormalIcons;
            ImageView icon = (ImageView) ((LinearLayout) getChildAt(i)).getChildAt(0);
            if (i < icons.length) {
                icon.setImageResource(icons[i]);
            }
            title(i).setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    private TextView title(int index) {
        return (TextView) ((LinearLayout) getChildAt(index)).getChildAt(1);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
