/*
 * Builds a row with left text, right text and an arrow icon, configured from XML attributes. The
 * constructor inflates the layout into this RelativeLayout, then initViews binds the children and
 * applies the attributes. After that, the getters and setters read or change those same children.
 */
package online.pelviro.qxt2.common_base.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import online.pelviro.qxt2.common_base.R;

public class MyTextView extends RelativeLayout {

    public TextView leftText;
    public TextView rightText;
    public AppCompatImageView arrowImage;

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View.inflate(context, R.layout.layout_my_textview, this);

        initViews(context,attrs);

    }

    public final void initViews(Context context, AttributeSet attrs){
        leftText = findViewById(R.id.tv_left);
        rightText = findViewById(R.id.tv_right);
        arrowImage = findViewById(R.id.iv_arrow);

        //获取自定义属性 并设置
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyTextView);
        String leftString = typedArray.getString(R.styleable.MyTextView_mLeftTextString);
        String rightString = typedArray.getString(R.styleable.MyTextView_mRightTextString);
        // The arrow defaults to visible. false makes it INVISIBLE, so it keeps its space.
        boolean isShowRightImage = typedArray.getBoolean(R.styleable.MyTextView_mRightImgVisible,true);
        // This is checked after the visible flag, so GONE wins: if both mRightImgVisible and
        // mRightImgGone are true, the arrow ends up GONE.
        boolean isRightImageGone = typedArray.getBoolean(R.styleable.MyTextView_mRightImgGone,false);

        // A missing or empty attribute leaves whatever text the layout already holds.
        if(!TextUtils.isEmpty(leftString)){
            leftText.setText(leftString);
        }
        if(!TextUtils.isEmpty(rightString)){
            rightText.setText(rightString);
        }
        if(isShowRightImage){
            arrowImage.setVisibility(VISIBLE);
        }else{
            arrowImage.setVisibility(INVISIBLE);
        }
        if(isRightImageGone){
            arrowImage.setVisibility(GONE);
        }

        // The TypedArray must not be read after this call.
        typedArray.recycle();//获取完成后记得将TypedArray回收
    }

    public String getLeftString(){
        // Returns the text with outer whitespace trimmed, so " Name " gives "Name". It returns an
        // empty string if the view was never bound.
        return leftText!=null?leftText.getText().toString().trim():"";
    }

    public String getRightString(){
        return rightText!=null?rightText.getText().toString().trim():"";
    }

    public void setLeftString(String leftString) {
        leftText.setText(leftString);
    }

    /**
     * false makes the arrow VISIBLE, not merely not GONE, so it overrides an earlier INVISIBLE
     * state.
     */
    public void setRightImgGone(boolean isGone) {
        if (isGone) {
            arrowImage.setVisibility(GONE);
        } else {
            arrowImage.setVisibility(VISIBLE);
        }
    }

    public void setRightImgVisible(boolean visible){
        if (visible) {
            arrowImage.setVisibility(VISIBLE);
        } else {
            arrowImage.setVisibility(INVISIBLE);
        }
    }

    public void setRightString(String rightString) {
        // Null clears the text rather than being passed on to setText.
        if (rightString == null) {
            rightText.setText("");
        } else {
            rightText.setText(rightString);
        }
    }

}
