// Stand-in for the shouzhong Scanner's ScannerView, the camera scanner of the ID-card and bank-card
// screen. The camera is the device's (android.hardware.Camera, preview frames to
// onPreviewFrame); recognition hands each frame to zxing, which reads the code printed on the card
// (the stand-in has no OCR engine), and the Callback gets its text.
package com.shouzhong.scanner;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public class ScannerView extends FrameLayout implements Camera.PreviewCallback {
    private final MultiFormatReader reader = new MultiFormatReader();
    private IViewFinder viewFinder;
    private Callback callback;
    private boolean enableIdCard;
    private boolean enableBankCard;
    private Camera camera;
    private boolean scanning;

    public ScannerView(Context context) {
        super(context);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the finder (when it is a View) over the preview. */
    public void setViewFinder(IViewFinder finder) {
        if (viewFinder instanceof View) {
            removeView((View) viewFinder);
        }
        viewFinder = finder;
        if (finder instanceof View) {
            addView((View) finder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setEnableIdCard(boolean enable) {
        enableIdCard = enable;
    }

    public void setEnableBankCard(boolean enable) {
        enableBankCard = enable;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Opens the camera and starts scanning its frames. */
    public void onResume() {
        if (camera == null) {
            try {
                camera = Camera.open();
            } catch (RuntimeException e) {
                camera = null;
            }
            if (camera == null) {
                return;
            }
            camera.setPreviewCallback(this);
            camera.startPreview();
        }
        scanning = true;
    }

    /** Stops scanning and releases the camera. */
    public void onPause() {
        scanning = false;
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** After a result, scanning stops; this starts it again after the delay. */
    public void restartPreviewAfterDelay(long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> scanning = camera != null, delayMillis);
    }

    /** A preview frame (NV21) from the camera: its code, if any, goes to the callback. */
    @Override
    public void onPreviewFrame(byte[] data, Camera frameCamera) {
        Camera source = frameCamera != null ? frameCamera : camera;
        if (!scanning || callback == null || data == null || source == null) {
            return;
        }
        Camera.Size size = source.getParameters().getPreviewSize();
        String text;
        try {
            text = reader.decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    data, size.width, size.height, 0, 0, size.width, size.height, false)))).getText();
        } catch (NotFoundException | IllegalArgumentException e) {
            return;
        } finally {
            reader.reset();
        }
        scanning = false;
        Result result = new Result();
        result.type = enableIdCard ? Result.TYPE_ID_CARD : enableBankCard ? Result.TYPE_BANK_CARD : Result.TYPE_CODE;
        result.data = text;
        callback.result(result);
    }
}
