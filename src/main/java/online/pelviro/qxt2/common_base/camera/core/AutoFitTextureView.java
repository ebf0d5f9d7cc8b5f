/*
 * TextureView that shrinks its measured size to fit the width:height ratio set by setAspectRatio
 * inside the space its parent offers; with no ratio set (either term 0) it takes the full offered
 * size.
 */
package online.pelviro.qxt2.common_base.camera.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * 按设定宽高比测量自身的预览 TextureView
 */
public class AutoFitTextureView extends TextureView {
    /**
     * Ratio terms, not pixels; 0 means no ratio is set.
     */
    private int ratioWidth = 0;
    private int ratioHeight = 0;

    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置宽高比（只看比例，不是像素尺寸）
     */
    public void setAspectRatio(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        ratioWidth = width;
        ratioHeight = height;
        // Triggers a new onMeasure so the ratio takes effect.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (ratioWidth == 0 || ratioHeight == 0) {
            setMeasuredDimension(width, height);
        } else if (width < height * ratioWidth / ratioHeight) {
            setMeasuredDimension(width, width * ratioHeight / ratioWidth);
        } else {
            // Otherwise height limits: offered 2000x1000 with ratio 4:3 gives width 1000*4/3 =
            // 1333 and height 1000.
            setMeasuredDimension(height * ratioWidth / ratioHeight, height);
        }
    }
}
