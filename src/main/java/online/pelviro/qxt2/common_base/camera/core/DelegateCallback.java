package online.pelviro.qxt2.common_base.camera.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.util.Size;

/**
 * RecordDelegate 与录像界面之间的回调
 */
public interface DelegateCallback {
    /**
     * 预览画面输出到的纹理
     */
    SurfaceTexture getSurfaceTexture();

    /**
     * 预览画面的变换（旋转与缩放）
     */
    void setTransform(Matrix matrix);

    /**
     * 选定预览尺寸后调整预览控件的宽高比
     */
    void adjustPreviewAspect(Size previewSize);

    /**
     * 录像文件已写完：首帧缩略图与文件路径
     */
    void onVideoFileReady(Bitmap previewBitmap, String path);
}
