// Stand-in for XUI's TabControlView (library not served by any registry): a segmented control
// of text tabs (each with a value); the selected tab is filled, and a change of selection fires
// OnTabSelectionChangedListener with the tab's text and value.
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabControlView extends LinearLayout {

    private static final int COLOR_SELECTED = Color.parseColor("#299EE3");

    private String[] mTexts = new String[0];
    private String[] mValues = new String[0];
    private int mSelected = -1;
    private OnTabSelectionChangedListener mListener;

    public TabControlView(Context context) {
        this(context, null);
    }

    public TabControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Replaces the tabs; texts[i] is shown, values[i] is reported with it. */
    public TabControlView setItems(String[] texts, String[] values) {
        if (texts.length != values.length) {
            throw new IllegalArgumentException("texts and values differ in length");
        }
        mTexts = texts.clone();
        mValues = values.clone();
        mSelected = -1;
        removeAllViews();
        for (int i = 0; i < mTexts.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(mTexts[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int pad = dp(6);
            tab.setPadding(dp(12), pad, dp(12), pad);
            tab.setOnClickListener(v -> select(index));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        refresh();
        return this;
    }

    /** Selects the tab at index without notifying the listener. */
    public TabControlView setDefaultSelection(int index) {
        if (index >= 0 && index < mTexts.length) {
            mSelected = index;
            refresh();
        }
        return this;
    }

    /** Selects the tab whose value is value. */
    public TabControlView setSelection(String value) {
        for (int i = 0; i < mValues.length; i++) {
            if (mValues[i].equals(value)) {
                select(i);
                break;
            }
        }
        return this;
    }

    public TabControlView setOnTabSelectionChangedListener(OnTabSelectionChangedListener listener) {
        mListener = listener;
        return this;
    }

    private void select(int index) {
        if (index == mSelected) {
            return;
        }
        mSelected = index;
        refresh();
        if (mListener != null) {
            mListener.newSelection(mTexts[index], mValues[index]);
        }
    }

    private void refresh() {
        int n = getChildCount();
        float r = dp(4);
        for (int i = 0; i < n; i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == mSelected;
            GradientDrawable bg = new GradientDrawable();
            bg.setStroke(dp(1), COLOR_SELECTED);
            bg.setColor(selected ? COLOR_SELECTED : Color.TRANSPARENT);
            float left = i == 0 ? r : 0;
            float right = i == n - 1 ? r : 0;
            bg.setCornerRadii(new float[]{left, left, right, right, right, right, left, left});
            tab.setBackground(bg);
            tab.setTextColor(selected ? Color.WHITE : COLOR_SELECTED);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public interface OnTabSelectionChangedListener {
        void newSelection(String text, String value);
    }
}
