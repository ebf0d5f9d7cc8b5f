/*
 * Scrollable strip of text tabs, rebuilt as TextViews from the titles list; the selected tab gets
 * the select color and fake bold, and onDraw paints a rounded bar centered under it. Titles change
 * through addTab, addTabs and setTitles, and every layout setter rebuilds all tabs. With a
 * ViewPager attached, tapping a tab changes the page and the page change listener calls selectTab,
 * which scrolls the tab toward center and notifies the listener; without one, a tap selects
 * directly. selectedPosition is the shared state read by coloring and the indicator.
 */
package online.pelviro.qxt2.common_base.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向标签栏：选中的标签文字变色并在下方画指示条，可与 ViewPager 联动
 */
public class ImgTabLayout extends HorizontalScrollView {

    /**
     * 选中标签变化
     */
    public interface OnTabLayoutItemSelectListener {
        void onItemSelected(int position);
    }

    /**
     * Only child of the scroll view; tabs are added in title order, so child index equals tab
     * position.
     */
    private final LinearLayout tabContainer;
    private final List<CharSequence> titles = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();

    private int selectedPosition = 0;
    private int mTextColorNormal = 0xFF666666;
    private int mTextColorSelect = 0xFF333333;
    private float textSizeSp = 15f;
    private int textGravity = Gravity.CENTER;
    private boolean equalTabWidth = false;
    /**
     * Pixel width split across all tabs when equalTabWidth is on; 0 disables the split.
     */
    private int totalTabWidth = 0;
    private final int tabPadding;
    private final int indicatorHeight;
    private final int indicatorWidth;

    private ViewPager viewPager;
    private OnTabLayoutItemSelectListener onTabLayoutItemSelectListener;

    /**
     * Kept as a field so setViewPager can remove the same listener from a previous pager.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public ImgTabLayout(Context context) {
        this(context, null);
    }

    public ImgTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the container to at least the view's width when the tabs are narrower.
        setFillViewport(true);
        // ViewGroups skip onDraw by default; this enables the indicator drawing.
        setWillNotDraw(false);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        tabPadding = dp(12);
        indicatorHeight = dp(3);
        indicatorWidth = dp(20);
        // Applies 44dp only when the XML or style set no minimum height.
        if (getMinimumHeight() == 0) {
            setMinimumHeight(dp(44));
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 追加一个标签
     */
    public void addTab(String title) {
        titles.add(title);
        rebuildTabs();
    }

    /**
     * 追加多个标签
     */
    public void addTabs(List<? extends CharSequence> tabTitles) {
        if (tabTitles != null) {
            titles.addAll(tabTitles);
        }
        rebuildTabs();
    }

    /**
     * 替换全部标签
     */
    public void setTitles(List<? extends CharSequence> tabTitles) {
        titles.clear();
        if (tabTitles != null) {
            titles.addAll(tabTitles);
        }
        // Selection follows the pager's current page when one is attached, else resets to the
        // first tab; rebuildTabs still resets it to 0 if it is out of range.
        selectedPosition = viewPager != null ? viewPager.getCurrentItem() : 0;
        rebuildTabs();
    }

    /**
     * 标签文字在标签内的对齐方式
     */
    public void setTextGravity(int gravity) {
        this.textGravity = gravity;
        rebuildTabs();
    }

    /**
     * 标签栏左右两侧的留白
     */
    public void setLeftAndRightMargin(int margin) {
        tabContainer.setPadding(margin, tabContainer.getPaddingTop(), margin, tabContainer.getPaddingBottom());
        rebuildTabs();
    }

    /**
     * equal 为 true 时全部标签平分 totalWidth 像素的宽度
     */
    public void setEqualTabWidth(boolean equal, int totalWidth) {
        this.equalTabWidth = equal;
        this.totalTabWidth = totalWidth;
        rebuildTabs();
    }

    /**
     * 选中标签的文字颜色
     */
    public void setmTextColorSelect(int color) {
        this.mTextColorSelect = color;
        refreshTabColors();
        invalidate();
    }

    public void setOnTabLayoutItemSelectListener(OnTabLayoutItemSelectListener listener) {
        this.onTabLayoutItemSelectListener = listener;
    }

    public int getSelectedTabPosition() {
        return selectedPosition;
    }

    /**
     * 与 ViewPager 联动：点标签切页，切页选中标签
     */
    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageChangeListener);
            int current = pager.getCurrentItem();
            // A pager page outside the titles range leaves the previous selection in place.
            if (current >= 0 && current < titles.size()) {
                selectedPosition = current;
            }
        }
        refreshTabColors();
        invalidate();
    }

    private void rebuildTabs() {
        tabContainer.removeAllViews();
        // Keeps the selection in range after titles shrink; with no titles it stays 0, which
        // onDraw skips because there is no child.
        if (selectedPosition >= titles.size()) {
            selectedPosition = 0;
        }
        int count = titles.size();
        int itemWidth = 0;
        if (equalTabWidth && count > 0 && totalTabWidth > 0) {
            // Integer split: 1000 px over 3 tabs gives 333 px each, leaving 1 px unused.
            itemWidth = totalTabWidth / count;
        }
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(textGravity);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            tab.setSingleLine(true);
            // Bottom padding equals the indicator height so the text sits above the bar.
            tab.setPadding(tabPadding, 0, tabPadding, indicatorHeight);
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            LinearLayout.LayoutParams lp = itemWidth > 0
                    ? new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.MATCH_PARENT)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            tabContainer.addView(tab, lp);
        }
        refreshTabColors();
        requestLayout();
        invalidate();
    }

    private void onTabClick(int position) {
        // Only pages the adapter has are sent to the pager; changing the page returns here because
        // the page change listener will select the tab.
        if (viewPager != null && viewPager.getAdapter() != null
                && position < viewPager.getAdapter().getCount()) {
            if (viewPager.getCurrentItem() != position) {
                viewPager.setCurrentItem(position);
                return;
            }
        }
        // Reached without a pager, for a tab beyond the adapter count, or when tapping the current
        // page, which fires no page change.
        selectTab(position);
    }

    private void selectTab(int position) {
        if (position < 0 || position >= titles.size()) {
            return;
        }
        selectedPosition = position;
        refreshTabColors();
        View tab = tabContainer.getChildAt(position);
        if (tab != null) {
            // Centers the tab: scroll x = tab left - (view width - tab width) / 2, floored at 0; a
            // 100 px tab at 600 in a 400 px view scrolls to 450.
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
        invalidate();
        // Fires on every selection, including a tap on the tab already selected.
        if (onTabLayoutItemSelectListener != null) {
            onTabLayoutItemSelectListener.onItemSelected(position);
        }
    }

    private void refreshTabColors() {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            View child = tabContainer.getChildAt(i);
            if (child instanceof TextView) {
                TextView tab = (TextView) child;
                boolean selected = i == selectedPosition;
                tab.setTextColor(selected ? mTextColorSelect : mTextColorNormal);
                tab.getPaint().setFakeBoldText(selected);
                tab.setSelected(selected);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabContainer.getChildAt(selectedPosition);
        if (tab == null) {
            return;
        }
        // Center in scroll content coordinates: the container's offset plus the tab's offset
        // inside it, plus half the tab width.
        float center = tabContainer.getLeft() + tab.getLeft() + tab.getWidth() / 2f;
        // The bar sits on the bottom edge inside the padding, indicatorHeight tall and
        // indicatorWidth wide.
        float bottom = getHeight() - getPaddingBottom();
        // The bar uses the selected text color, so setmTextColorSelect recolors both text and bar.
        indicatorPaint.setColor(mTextColorSelect);
        indicatorRect.set(center - indicatorWidth / 2f, bottom - indicatorHeight, center + indicatorWidth / 2f, bottom);
        canvas.drawRoundRect(indicatorRect, indicatorHeight / 2f, indicatorHeight / 2f, indicatorPaint);
    }
}
