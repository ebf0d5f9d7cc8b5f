// Stand-in for XUI's ExpandableTextView (library not served by any registry): a text shown in
// at most 3 lines with a "展开"/"收起" toggle under it when the text is longer.
package com.xuexiang.xui.widget.textview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExpandableTextView extends LinearLayout {

    private static final int COLLAPSED_LINES = 3;

    private final TextView mContent;
    private final TextView mToggle;
    private boolean mExpanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mContent = new TextView(context);
        mContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mContent.setTextColor(Color.parseColor("#666666"));
        mContent.setMaxLines(COLLAPSED_LINES);
        addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mToggle = new TextView(context);
        mToggle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mToggle.setTextColor(Color.parseColor("#299EE3"));
        mToggle.setGravity(Gravity.END);
        mToggle.setText("展开");
        mToggle.setVisibility(GONE);
        mToggle.setOnClickListener(v -> {
            mExpanded = !mExpanded;
            mContent.setMaxLines(mExpanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
            mToggle.setText(mExpanded ? "收起" : "展开");
        });
        addView(mToggle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        mExpanded = false;
        mContent.setMaxLines(COLLAPSED_LINES);
        mContent.setText(text);
        mToggle.setText("展开");
        mToggle.setVisibility(GONE);
        // The line count is known only after the text is laid out (maxLines limits the height,
        // not the layout's lines).
        mContent.post(() -> mToggle.setVisibility(
                mContent.getLineCount() > COLLAPSED_LINES ? VISIBLE : GONE));
    }
}
