/*
 * Shows a loading dialog that the user cannot cancel, with a frame-animated image and a message
 * line. The constructor applies the dialog style and layout and blocks dismissal by back press or
 * outside tap. It then calls initViews, which binds the image and text and takes the animation
 * from the image background. show and dismiss wrap the base calls in try/catch and run the
 * animation only while the given activity is non-null and not finishing.
 */
package online.pelviro.qxt2.common_base.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;

import online.pelviro.qxt2.common_base.R;

public class IosLoadingDialog extends AppCompatDialog {

    public AnimationDrawable animationDrawable;
    public AppCompatImageView loadingImage;
    public TextView loadingText;
    /**
     * Used only as a liveness check. When it is null the animation is never started or stopped,
     * though the dialog still shows and hides.
     */
    public Activity activity;

    public IosLoadingDialog(Context context, Activity activity) {
        super(context, R.style.dialog_loading_ios);
        this.activity = activity;
        setContentView(R.layout.dialog_loading_view_ios);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initViews();
    }

    @Override
    public void dismiss() {
        try {
            if (activity!=null && !activity.isFinishing()){
                if (this.animationDrawable != null) {
                    this.animationDrawable.stop();
                }
            }
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initViews() {
        this.loadingImage = (AppCompatImageView) findViewById(R.id.iv_loading);
        this.loadingText = (TextView) findViewById(R.id.tv_loading);
        this.loadingImage.setBackgroundResource(R.drawable.imgloading);
        // The cast requires the drawable resource to be a frame animation, and it starts only in
        // show.
        this.animationDrawable = (AnimationDrawable) this.loadingImage.getBackground();
    }

    public void setMessage(String message) {
        this.loadingText.setText(message);
    }

    @Override
    public void show() {
        try {
            super.show();
            if (activity!=null && !activity.isFinishing()){
                if (this.animationDrawable != null) {
                    this.animationDrawable.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
