/*
 * Provides a title bar with a left back area, an optional close area, a title, and a right side
 * that can hold an image, text or a rounded button. The constructor inflates the layout and then
 * initViews binds every child, so all setters depend on that step having run. Each setter that
 * attaches a click listener also makes its target visible. The separate visibility setters toggle
 * one part each, and hiding uses GONE so the part gives up its space.
 */
package online.pelviro.qxt2.common_base.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import online.pelviro.qxt2.common_base.R;

public class MyTitleBar extends RelativeLayout {

    public AppCompatImageView leftImage;
    public RelativeLayout leftContainer;
    public AppCompatImageView rightImage;
    public RelativeLayout rightContainer;
    public TextView titleText;
    public RoundButton rightButton;
    public TextView rightText;
    public View dividerLine;
    public RelativeLayout rootContainer;
    public RelativeLayout closeContainer;

    public MyTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.layout_title_custom, this);
        initViews();
    }

    public final void initViews() {
        leftImage = findViewById(R.id.iv_left);
        leftContainer = findViewById(R.id.rl_title_left);
        titleText = findViewById(R.id.tv_title);
        rightButton = findViewById(R.id.rb_right);
        rightImage = findViewById(R.id.iv_right);
        rightContainer = findViewById(R.id.rl_title_right);
        rightText = findViewById(R.id.tv_right);
        dividerLine = findViewById(R.id.view_bottom_line);
        rootContainer = findViewById(R.id.rl_title_contain);
        closeContainer = findViewById(R.id.rl_title_close);
    }

    /**
     * The listener goes on the container rather than the image, so a tap anywhere in the container
     * fires it.
     */
    public void setRightImage(int resId, OnClickListener listener) {
        rightContainer.setVisibility(VISIBLE);
        rightImage.setImageResource(resId);
        //右部 设置点击事件
        rightContainer.setOnClickListener(listener);
    }

    /**
     * color goes straight to setTextColor, so it must be a resolved color value, not a resource
     * id.
     */
    public void setRightTextStyled(int color, String text, OnClickListener listener) {
        rightText.setVisibility(VISIBLE);
        rightText.setTextColor(color);
        rightText.setText(text);
        //右部 设置点击事件
        rightText.setOnClickListener(listener);
    }

    public void setRightText(String text, OnClickListener listener) {
        rightText.setVisibility(VISIBLE);
        rightText.setText(text);
        //右部 设置点击事件
        rightText.setOnClickListener(listener);
    }

    /**
     * The value goes to setBackgroundColor, so it is a color value. It paints the inner root
     * container, which covers the layout's children, rather than this view.
     */
    @Override
    public void setBackgroundColor(int colorId) {
        rootContainer.setBackgroundColor(colorId);
    }

    public void setDividerColor(int color) {
        dividerLine.setBackgroundColor(color);
    }

    public void setDividerVisible(boolean visible) {
        if (visible) {
            dividerLine.setVisibility(VISIBLE);
        } else {
            dividerLine.setVisibility(GONE);
        }
    }

    public void setLeftClickListener(OnClickListener listener) {
        leftContainer.setOnClickListener(listener);
    }

    /**
     * Setting the listener is the only way the close area is shown, and no method here hides it
     * again.
     */
    public void setLeftCloseClickListener(OnClickListener listener) {
        closeContainer.setVisibility(VISIBLE);
        closeContainer.setOnClickListener(listener);
    }

    public void setLeftImageResource(int resId) {
        leftImage.setImageResource(resId);
    }

    /**
     * This toggles only the left back area and leaves the close area as it is.
     */
    public void setLeftVisible(boolean visible) {
        if (visible) {
            //显示左侧
            leftContainer.setVisibility(VISIBLE);
        } else {
            //隐藏左侧
            leftContainer.setVisibility(GONE);
        }
    }

    /**
     * The button's text is set separately through setRightBtnText.
     */
    public void setOnRightBtnClick(OnClickListener listener) {
        //设置右侧 按钮
        rightButton.setVisibility(VISIBLE);
        rightButton.setOnClickListener(listener);//设置点击事件
    }

    public void setRightBtnText(String text) {
        rightButton.setText(text);//设置右侧 按钮 文字
    }

    public void setRightBtnVisible(boolean isVisible) {
        //显示右侧 按钮
        if (isVisible) {
            rightButton.setVisibility(VISIBLE);
        } else {
            //隐藏右侧 按钮
            rightButton.setVisibility(GONE);
        }

    }

    /**
     * Hiding uses GONE, and a later setRightText call shows the text again.
     */
    public void setRightTextVisible(boolean isVisible) {
        //显示右侧 文字
        if (isVisible) {
            rightText.setVisibility(VISIBLE);
        } else {
            //隐藏右侧 文字
            rightText.setVisibility(GONE);
        }

    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setTitleColor(int color) {
        titleText.setTextColor(color);
    }

    /**
     * This hides or shows the whole bar, not just the title text.
     */
    public void setTitleVisible(boolean visible) {
        if (visible) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Resolves the string resource and forwards it to setTitle(String). An unknown id throws
     * Resources.NotFoundException.
     */
    public void setTitle(int resId) {
        setTitle(getResources().getString(resId));
    }
}
