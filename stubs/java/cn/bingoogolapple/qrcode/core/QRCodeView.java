// Stand-in for BGAQRCode's (cn.bingoogolapple.qrcode) QRCodeView, the QR scanner of the scan-code
// screen. The camera is the device's (android.hardware.Camera, preview frames to onPreviewFrame,
// torch through its parameters); a subclass decodes frames and pictures; results go to the
// Delegate on the main thread.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout implements Camera.PreviewCallback {
    /** Average frame luminance (0-255) under which the scene counts as too dark. */
    private static final int DARK_LUMINANCE = 60;

    protected Camera camera;
    protected final ScanBoxView scanBoxView;
    protected Delegate delegate;
    private boolean spotting;
    private Boolean dark;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(GONE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    /** Opens the back camera and starts its preview; failure goes to onScanQRCodeOpenCameraError. */
    public void startCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    public void stopCamera() {
        spotting = false;
        scanBoxView.setVisibility(GONE);
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Starts decoding preview frames (opening the camera if needed). */
    public void startSpot() {
        startCamera();
        spotting = camera != null;
    }

    public void startSpotAndShowRect() {
        startSpot();
        scanBoxView.setVisibility(VISIBLE);
    }

    public void openFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** Decodes the code in a picture file in the background; a code found goes to onScanQRCodeSuccess. */
    public void decodeQRCode(String picturePath) {
        new Thread(() -> {
            Bitmap bitmap = picturePath == null ? null : BitmapFactory.decodeFile(picturePath);
            String result = bitmap == null ? null : processBitmapData(bitmap);
            if (result != null) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (delegate != null) {
                        delegate.onScanQRCodeSuccess(result);
                    }
                });
            }
        }, "qrcode-decode").start();
    }

    /** A preview frame (NV21): reports the ambient brightness and, while spotting, decodes it. */
    @Override
    public void onPreviewFrame(byte[] data, Camera frameCamera) {
        Camera source = frameCamera != null ? frameCamera : camera;
        if (data == null || source == null || delegate == null) {
            return;
        }
        Camera.Size size = source.getParameters().getPreviewSize();
        int pixels = Math.min(data.length, size.width * size.height);
        if (pixels > 0) {
            long sum = 0;
            int step = Math.max(1, pixels / 1000);
            int count = 0;
            for (int i = 0; i < pixels; i += step, count++) {
                sum += data[i] & 0xFF;
            }
            boolean isDark = sum / count < DARK_LUMINANCE;
            if (dark == null || dark != isDark) {
                dark = isDark;
                delegate.onCameraAmbientBrightnessChanged(isDark);
            }
        }
        if (!spotting || delegate == null) {
            return;
        }
        String result = processData(data, size.width, size.height);
        if (result != null) {
            spotting = false;
            delegate.onScanQRCodeSuccess(result);
        }
    }

    /** The text of the code in an NV21 frame, or null. */
    protected abstract String processData(byte[] data, int width, int height);

    /** The text of the code in a picture, or null. */
    protected abstract String processBitmapData(Bitmap bitmap);

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
