// Stand-in for XUI's SuperTextView (library not served by any registry): a settings-style row
// with a left icon, a left text, a right text and, once used, a check box at the right end whose
// user changes fire the listener. The left text can come from android:text in the layout.
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SuperTextView extends RelativeLayout {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final ImageView mLeftIcon;
    private final TextView mLeftText;
    private final TextView mRightText;
    private CheckBox mCheckBox;
    private OnCheckBoxCheckedChangeListener mCheckListener;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(dp(48));
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(dp(15), getPaddingTop(), dp(15), getPaddingBottom());
        }

        mLeftIcon = new ImageView(context);
        mLeftIcon.setId(View.generateViewId());
        mLeftIcon.setVisibility(GONE);
        LayoutParams iconParams = new LayoutParams(dp(24), dp(24));
        iconParams.addRule(ALIGN_PARENT_START);
        iconParams.addRule(CENTER_VERTICAL);
        iconParams.setMarginEnd(dp(10));
        addView(mLeftIcon, iconParams);

        mLeftText = new TextView(context);
        mLeftText.setId(View.generateViewId());
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftText.setTextColor(Color.parseColor("#333333"));
        mLeftText.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(END_OF, mLeftIcon.getId());
        leftParams.addRule(CENTER_VERTICAL);
        addView(mLeftText, leftParams);

        mRightText = new TextView(context);
        mRightText.setId(View.generateViewId());
        mRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRightText.setTextColor(Color.parseColor("#666666"));
        mRightText.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_END);
        rightParams.addRule(CENTER_VERTICAL);
        rightParams.addRule(END_OF, mLeftText.getId());
        rightParams.setMarginStart(dp(10));
        addView(mRightText, rightParams);

        if (attrs != null) {
            int textRes = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0);
            if (textRes != 0) {
                mLeftText.setText(textRes);
            } else {
                String text = attrs.getAttributeValue(ANDROID_NS, "text");
                if (text != null) {
                    mLeftText.setText(text);
                }
            }
        }
    }

    public SuperTextView setLeftIcon(Drawable icon) {
        mLeftIcon.setImageDrawable(icon);
        mLeftIcon.setVisibility(icon == null ? GONE : VISIBLE);
        return this;
    }

    public SuperTextView setLeftString(CharSequence text) {
        mLeftText.setText(text);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        mRightText.setText(text);
        return this;
    }

    /** Sets the check box state without notifying the listener. */
    public SuperTextView setCheckBoxChecked(boolean checked) {
        CheckBox box = checkBox();
        box.setOnCheckedChangeListener(null);
        box.setChecked(checked);
        box.setOnCheckedChangeListener(this::onBoxChanged);
        return this;
    }

    public SuperTextView setCheckBoxCheckedChangeListener(OnCheckBoxCheckedChangeListener listener) {
        checkBox();
        mCheckListener = listener;
        return this;
    }

    private void onBoxChanged(CompoundButton buttonView, boolean isChecked) {
        if (mCheckListener != null) {
            mCheckListener.onCheckedChanged(buttonView, isChecked);
        }
    }

    private CheckBox checkBox() {
        if (mCheckBox == null) {
            mCheckBox = new CheckBox(getContext());
            mCheckBox.setId(View.generateViewId());
            LayoutParams boxParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            boxParams.addRule(ALIGN_PARENT_END);
            boxParams.addRule(CENTER_VERTICAL);
            addView(mCheckBox, boxParams);
            LayoutParams rightParams = (LayoutParams) mRightText.getLayoutParams();
            rightParams.removeRule(ALIGN_PARENT_END);
            rightParams.addRule(START_OF, mCheckBox.getId());
            mRightText.setLayoutParams(rightParams);
            mCheckBox.setOnCheckedChangeListener(this::onBoxChanged);
        }
        return mCheckBox;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public interface OnCheckBoxCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }
}
