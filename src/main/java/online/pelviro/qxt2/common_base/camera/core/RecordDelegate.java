/*
 * Drives a Camera2 camera for preview and MediaRecorder video capture. openCamera picks the first
 * back-facing camera (else the first listed), chooses a recording size within 1920x1080 and a
 * preview size of the same aspect, lets the callback resize and transform the view, then opens the
 * device asynchronously on a background HandlerThread; onOpened starts a preview-only session.
 * startRecording swaps that session for one feeding both the preview texture and the recorder, and
 * stopRecording finalizes or discards the file and returns to preview. cameraLock is a one-permit
 * semaphore held from openCamera until the open callback fires, so closeCamera waits for a pending
 * open.
 */
package online.pelviro.qxt2.common_base.camera.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaRecorder;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.util.Size;
import android.view.Surface;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;

/**
 * 用 Camera2 预览并用 MediaRecorder 录像（后置摄像头，最高 1080p）
 */
public class RecordDelegate {
    private static final String TAG = "RecordDelegate";

    private final Activity activity;
    private final DelegateCallback callback;
    /**
     * One permit: taken in openCamera and given back by the device state callback or an early
     * exit, and held by closeCamera while it tears down, so closeCamera blocks until a pending
     * open has reported back.
     */
    private final Semaphore cameraLock = new Semaphore(1);

    /**
     * Camera callbacks and capture sessions run on this thread's handler; null until resume and
     * again after release.
     */
    private HandlerThread backgroundThread;
    private Handler backgroundHandler;
    private CameraDevice cameraDevice;
    private CameraCaptureSession session;
    private MediaRecorder mediaRecorder;
    private Size previewSize;
    private Size videoSize;
    private int sensorOrientation;
    private String videoPath;
    /**
     * Set on the UI thread once mediaRecorder.start() has run; stopRecording does nothing while it
     * is false.
     */
    private boolean recording = false;

    public RecordDelegate(Activity activity, DelegateCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * 启动后台线程，在 openCamera 之前调用
     */
    public void resume() {
        // Guarded so repeated calls, such as the one inside openCamera, reuse one thread.
        if (backgroundThread == null) {
            backgroundThread = new HandlerThread("CameraBackground");
            backgroundThread.start();
            backgroundHandler = new Handler(backgroundThread.getLooper());
        }
    }

    /**
     * 结束后台线程
     */
    public void release() {
        if (backgroundThread != null) {
            // quitSafely lets messages already queued run before the looper ends; join waits for
            // that to finish.
            backgroundThread.quitSafely();
            try {
                backgroundThread.join();
            } catch (InterruptedException e) {
                // Restores the interrupt flag, which throwing InterruptedException clears.
                Thread.currentThread().interrupt();
            }
            backgroundThread = null;
            backgroundHandler = null;
        }
    }

    /**
     * 打开后置摄像头并开始预览，width/height 为预览控件的尺寸
     */
    @SuppressLint("MissingPermission")
    public void openCamera(int width, int height) {
        if (activity.isFinishing()) {
            return;
        }
        // Makes sure backgroundHandler exists before it is passed to manager.openCamera.
        resume();
        CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Waits up to 2.5 s for any earlier open or close to finish; the permit is then held
            // until the state callback or an early return releases it.
            if (!cameraLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw new RuntimeException("Time out waiting to lock camera opening.");
            }
            String cameraId = null;
            for (String id : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    cameraId = id;
                    break;
                }
            }
            // Fallback when no lens reports LENS_FACING_BACK: use the first camera listed.
            if (cameraId == null && manager.getCameraIdList().length > 0) {
                cameraId = manager.getCameraIdList()[0];
            }
            if (cameraId == null) {
                cameraLock.release();
                XToastUtils.showToast("没有可用的摄像头");
                return;
            }
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            // Defaults to 90 degrees when the sensor reports no orientation; setUpMediaRecorder
            // uses it for the orientation hint.
            sensorOrientation = orientation == null ? 90 : orientation;
            if (map == null) {
                cameraLock.release();
                throw new RuntimeException("Cannot get available preview/video sizes");
            }
            // The video size is chosen first because the preview size must match its aspect ratio.
            videoSize = chooseVideoSize(map.getOutputSizes(MediaRecorder.class));
            previewSize = chooseOptimalSize(map.getOutputSizes(SurfaceTexture.class), width, height, videoSize);
            // Lets the UI reshape its preview view before the transform is computed from the same
            // width and height.
            callback.adjustPreviewAspect(previewSize);
            configureTransform(width, height);
            // Created now so setUpMediaRecorder only has to configure it; closeCamera releases it.
            mediaRecorder = new MediaRecorder();
            // Opens asynchronously; stateCallback receives the device on backgroundHandler and
            // releases the permit.
            manager.openCamera(cameraId, stateCallback, backgroundHandler);
        } catch (CameraAccessException e) {
            cameraLock.release();
            LogUtils.d(TAG, "打开摄像头失败：" + e);
            XToastUtils.showToast("无法打开摄像头");
        } catch (RuntimeException e) {
            LogUtils.d(TAG, "打开摄像头失败：" + e);
            XToastUtils.showToast("无法打开摄像头");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Each of the three outcomes releases the permit taken in openCamera.
     */
    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            cameraDevice = camera;
            // Preview starts before the permit is released, so closeCamera cannot run between
            // storing the device and requesting its session.
            startPreview();
            cameraLock.release();
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            cameraLock.release();
            camera.close();
            cameraDevice = null;
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            cameraLock.release();
            camera.close();
            cameraDevice = null;
            LogUtils.d(TAG, "摄像头错误：" + error);
        }
    };

    /**
     * 关闭摄像头与录像器
     */
    public void closeCamera() {
        try {
            // Blocks without a timeout until no open is pending.
            cameraLock.acquire();
            closeSession();
            if (cameraDevice != null) {
                cameraDevice.close();
                cameraDevice = null;
            }
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            cameraLock.release();
        }
    }

    /**
     * 开始录像
     */
    public void startRecording() {
        // Needs an opened device, a chosen preview size and a live texture; otherwise it returns
        // silently.
        if (cameraDevice == null || previewSize == null || callback.getSurfaceTexture() == null) {
            return;
        }
        try {
            // The preview-only session is closed because a new session that also targets the
            // recorder surface replaces it.
            closeSession();
            // Prepares the recorder first, since MediaRecorder.getSurface() is only valid after
            // prepare().
            setUpMediaRecorder();
            SurfaceTexture texture = callback.getSurfaceTexture();
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
            List<Surface> surfaces = new ArrayList<>();
            Surface previewSurface = new Surface(texture);
            surfaces.add(previewSurface);
            builder.addTarget(previewSurface);
            Surface recorderSurface = mediaRecorder.getSurface();
            surfaces.add(recorderSurface);
            builder.addTarget(recorderSurface);
            cameraDevice.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession captureSession) {
                    session = captureSession;
                    repeat(builder);
                    // MediaRecorder.start runs on the UI thread once the repeating request is set;
                    // recording turns true only there, so stopRecording ignores calls made before
                    // the session is configured.
                    activity.runOnUiThread(() -> {
                        mediaRecorder.start();
                        recording = true;
                    });
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession captureSession) {
                    XToastUtils.showToast("录像启动失败");
                }
            }, backgroundHandler);
        } catch (CameraAccessException | IOException | RuntimeException e) {
            LogUtils.d(TAG, "开始录像失败：" + e);
            XToastUtils.showToast("录像启动失败");
            // On any failure the device falls back to a preview-only session.
            startPreview();
        }
    }

    /**
     * 停止录像。leaving 为 true 表示页面即将离开：只停止并丢弃未完成的文件，不回调、不重启预览；
     * 否则回调 onVideoFileReady 并恢复预览。
     */
    public void stopRecording(boolean leaving) {
        if (!recording) {
            return;
        }
        // Cleared first so a second call returns early even if stopping fails.
        recording = false;
        try {
            // MediaRecorder.stop throws RuntimeException when no valid data was recorded, as with
            // a stop right after start; the partial file is then deleted.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            LogUtils.d(TAG, "停止录像失败：" + e);
            deleteVideoFile();
            if (!leaving) {
                startPreview();
            }
            return;
        }
        // reset returns the recorder to its idle state so setUpMediaRecorder can configure it
        // again for the next take.
        mediaRecorder.reset();
        if (leaving) {
            deleteVideoFile();
            return;
        }
        String path = videoPath;
        // Thumbnail is read from the finished file at MINI_KIND size; ThumbnailUtils returns null
        // when no frame can be decoded.
        Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        callback.onVideoFileReady(thumbnail, path);
        startPreview();
    }

    private void deleteVideoFile() {
        if (videoPath != null) {
            File file = new File(videoPath);
            if (file.exists() && !file.delete()) {
                LogUtils.d(TAG, "删除文件失败：" + videoPath);
            }
            // Clearing videoPath keeps a later call from deleting again.
            videoPath = null;
        }
    }

    private void startPreview() {
        // Skips silently when the device or texture is gone, for example after closeCamera.
        if (cameraDevice == null || previewSize == null || callback.getSurfaceTexture() == null) {
            return;
        }
        try {
            closeSession();
            SurfaceTexture texture = callback.getSurfaceTexture();
            // Buffer size is set to the chosen preview size so the camera output matches what
            // configureTransform scaled for.
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            Surface previewSurface = new Surface(texture);
            builder.addTarget(previewSurface);
            cameraDevice.createCaptureSession(Collections.singletonList(previewSurface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession captureSession) {
                    session = captureSession;
                    repeat(builder);
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession captureSession) {
                    LogUtils.d(TAG, "预览配置失败");
                }
            }, backgroundHandler);
        } catch (CameraAccessException | RuntimeException e) {
            LogUtils.d(TAG, "预览失败：" + e);
        }
    }

    private void repeat(CaptureRequest.Builder builder) {
        if (cameraDevice == null || session == null) {
            return;
        }
        try {
            // Lets the auto-exposure, focus and white-balance routines run, for both preview and
            // record requests.
            builder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
            // No capture callback: frames repeat until the session is closed or replaced.
            session.setRepeatingRequest(builder.build(), null, backgroundHandler);
        } catch (CameraAccessException | RuntimeException e) {
            LogUtils.d(TAG, "预览请求失败：" + e);
        }
    }

    private void closeSession() {
        if (session != null) {
            session.close();
            session = null;
        }
    }

    private void setUpMediaRecorder() throws IOException {
        if (mediaRecorder == null) {
            mediaRecorder = new MediaRecorder();
        }
        // App-specific Movies directory, or internal files when external storage is not available.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // A millisecond timestamp in the name gives each take its own file.
        videoPath = new File(dir, "VID_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        // Setter order follows MediaRecorder's state machine: sources, then output format, then
        // file and encoder settings, then prepare.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setOutputFile(videoPath);
        // 3 * 1024 * 1024 = 3,145,728 bits per second.
        mediaRecorder.setVideoEncodingBitRate(3 * 1024 * 1024);
        mediaRecorder.setVideoFrameRate(30);
        mediaRecorder.setVideoSize(videoSize.getWidth(), videoSize.getHeight());
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int[] degrees = {0, 90, 180, 270};
        // Hint is sensor orientation minus display rotation, mod 360: sensor 90 with ROTATION_90
        // (index 1, 90 degrees) gives (90 - 90 + 360) % 360 = 0; upright ROTATION_0 gives 90.
        mediaRecorder.setOrientationHint((sensorOrientation - degrees[rotation] + 360) % 360);
        mediaRecorder.prepare();
    }

    /**
     * 4:3 或 16:9 中不超过 1080p 的最大尺寸
     */
    private static Size chooseVideoSize(Size[] choices) {
        // Keeps the largest-area size within 1920 wide and 1080 high, using long math for area;
        // among 3840x2160, 1920x1080 and 1280x720 it picks 1920x1080.
        Size best = null;
        for (Size size : choices) {
            if (size.getWidth() <= 1920 && size.getHeight() <= 1080) {
                if (best == null || (long) size.getWidth() * size.getHeight() > (long) best.getWidth() * best.getHeight()) {
                    best = size;
                }
            }
        }
        // If every size exceeds the limit it falls back to the last entry of the list.
        return best != null ? best : choices[choices.length - 1];
    }

    /**
     * 宽高比与录像一致、且不小于预览控件的最小尺寸
     */
    private static Size chooseOptimalSize(Size[] choices, int width, int height, Size aspectRatio) {
        // Candidates must match the video aspect exactly and cover the view, comparing long and
        // short sides so a portrait view still matches landscape output sizes.
        List<Size> bigEnough = new ArrayList<>();
        int w = aspectRatio.getWidth();
        int h = aspectRatio.getHeight();
        int viewLong = Math.max(width, height);
        int viewShort = Math.min(width, height);
        for (Size option : choices) {
            // Cross-multiplied ratio test avoids float rounding: against 1920x1080, 1280x720
            // passes since 720*1920 = 1280*1080, while 1440x1080 fails since 1080*1920 differs
            // from 1440*1080.
            if ((long) option.getHeight() * w == (long) option.getWidth() * h
                    && option.getWidth() >= viewLong && option.getHeight() >= viewShort) {
                bigEnough.add(option);
            }
        }
        if (!bigEnough.isEmpty()) {
            // Smallest area among large enough sizes: for a 720x1280 view both 1280x720 and
            // 1920x1080 cover it, and 1280x720 wins.
            return Collections.min(bigEnough, (a, b) -> Long.signum((long) a.getWidth() * a.getHeight() - (long) b.getWidth() * b.getHeight()));
        }
        List<Size> sameRatio = new ArrayList<>();
        for (Size option : choices) {
            if ((long) option.getHeight() * w == (long) option.getWidth() * h) {
                sameRatio.add(option);
            }
        }
        // With no size large enough, takes the largest of the same ratio, or the largest of all
        // when none shares the ratio.
        List<Size> pool = sameRatio.isEmpty() ? Arrays.asList(choices) : sameRatio;
        return Collections.max(pool, (a, b) -> Long.signum((long) a.getWidth() * a.getHeight() - (long) b.getWidth() * b.getHeight()));
    }

    /**
     * 把相机输出旋转、缩放到预览控件上
     */
    private void configureTransform(int viewWidth, int viewHeight) {
        if (previewSize == null) {
            return;
        }
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        Matrix matrix = new Matrix();
        RectF viewRect = new RectF(0, 0, viewWidth, viewHeight);
        // Preview width and height are swapped here; the rect is only used in the ROTATION_90/270
        // branch below.
        RectF bufferRect = new RectF(0, 0, previewSize.getHeight(), previewSize.getWidth());
        float centerX = viewRect.centerX();
        float centerY = viewRect.centerY();
        // Only ROTATION_90 and ROTATION_270 get a transform; other rotations pass an identity
        // matrix.
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
            // Scale uses the larger of the two ratios, so the image fills the view and is cropped
            // rather than letterboxed.
            float scale = Math.max((float) viewHeight / previewSize.getHeight(), (float) viewWidth / previewSize.getWidth());
            matrix.postScale(scale, scale, centerX, centerY);
            // 90 * (rotation - 2) gives -90 degrees for ROTATION_90 (value 1) and +90 for
            // ROTATION_270 (value 3).
            matrix.postRotate(90 * (rotation - 2), centerX, centerY);
        }
        callback.setTransform(matrix);
    }
}
