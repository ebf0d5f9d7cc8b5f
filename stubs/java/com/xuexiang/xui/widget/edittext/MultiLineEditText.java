// Stand-in for XUI's MultiLineEditText (library not served by any registry): a bordered
// multi-line EditText with a "count/max" counter under it; the text is cut at the max count.
// Reads android:hint and android:maxLength from the layout if given (default max 240).
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MultiLineEditText extends LinearLayout {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final EditText mEditText;
    private final TextView mCounter;
    private int mMaxCount = 240;

    public MultiLineEditText(Context context) {
        this(context, null);
    }

    public MultiLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = dp(8);
        setPadding(pad, pad, pad, pad);
        if (getBackground() == null) {
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(dp(1), Color.parseColor("#DDDDDD"));
            border.setCornerRadius(dp(4));
            setBackground(border);
        }

        mEditText = new EditText(context);
        mEditText.setBackground(null);
        mEditText.setGravity(Gravity.TOP | Gravity.START);
        mEditText.setMinLines(4);
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mEditText.setPadding(0, 0, 0, 0);
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        mCounter = new TextView(context);
        mCounter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mCounter.setTextColor(Color.parseColor("#999999"));
        mCounter.setGravity(Gravity.END);
        addView(mCounter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        if (attrs != null) {
            // Only the android:maxLength and android:hint attributes are read here; XUI's own
            // MultiLineEditText attributes for the maximum count and the hint are ignored by this
            // stub.
            int max = attrs.getAttributeIntValue(ANDROID_NS, "maxLength", -1);
            if (max > 0) {
                mMaxCount = max;
            }
            int hintRes = attrs.getAttributeResourceValue(ANDROID_NS, "hint", 0);
            if (hintRes != 0) {
                mEditText.setHint(hintRes);
            } else {
                String hint = attrs.getAttributeValue(ANDROID_NS, "hint");
                if (hint != null) {
                    mEditText.setHint(hint);
                }
            }
        }
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCounter();
            }
        });
        applyMaxCount();
    }

    public EditText getEditText() {
        return mEditText;
    }

    public String getContentText() {
        return mEditText.getText().toString();
    }

    public MultiLineEditText setContentText(String content) {
        mEditText.setText(content);
        if (content != null) {
            mEditText.setSelection(mEditText.getText().length());
        }
        return this;
    }

    public MultiLineEditText setHintText(String hint) {
        mEditText.setHint(hint);
        return this;
    }

    public MultiLineEditText setMaxCount(int maxCount) {
        mMaxCount = maxCount;
        applyMaxCount();
        return this;
    }

    private void applyMaxCount() {
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxCount)});
        if (mEditText.getText().length() > mMaxCount) {
            mEditText.setText(mEditText.getText().subSequence(0, mMaxCount));
        }
        updateCounter();
    }

    private void updateCounter() {
        mCounter.setText(mEditText.getText().length() + "/" + mMaxCount);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
