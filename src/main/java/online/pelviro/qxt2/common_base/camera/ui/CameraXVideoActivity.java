/*
 * Records video with CameraX VideoCapture into a PreviewView and returns the saved file path to
 * the caller. initView injects maxSecond and builds the timer and a single-thread executor. It
 * then either requests camera and audio permissions with code 10 or starts the camera provider.
 * Once the provider future completes on the main thread, a back or front lens is chosen and
 * Preview plus VideoCapture are bound to the activity lifecycle. The record button writes to a
 * timestamped mp4. Save and error callbacks run on the executor, set the shared recording and
 * videoPath fields, and hop to the UI thread. Recording cannot start until binding has set
 * videoCapture.
 */
package online.pelviro.qxt2.common_base.camera.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;
import androidx.camera.extensions.AutoPreviewExtender;
import androidx.camera.extensions.BeautyPreviewExtender;
import androidx.camera.extensions.BokehPreviewExtender;
import androidx.camera.extensions.HdrPreviewExtender;
import androidx.camera.extensions.NightPreviewExtender;
import androidx.camera.extensions.PreviewExtender;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.camera.core.VideoViewController;
import online.pelviro.qxt2.common_base.databinding.ActivityCameraxVideoBinding;
import online.pelviro.qxt2.common_base.utils.FilePathUtils;
import online.pelviro.qxt2.common_base.utils.FileUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;

/**
 * cameraX api录制视频页面
 */
@Route(path = "/common/camerax_video")
public class CameraXVideoActivity extends BaseViewBindingActivity<ActivityCameraxVideoBinding> {

    //************************************CameraX功能业务属性*************************************
    private static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };
    /**
     * Holds the permissions denied in the latest result; it is cleared on each result and read by
     * requestPermissionsAgain.
     */
    private final ArrayList<String> pendingPermissions = new ArrayList<>();
    private final String logTag = getClass().getSimpleName();
    /**
     * Holds a CameraSelector lens-facing constant, or -1 when findCameraId finds no lens;
     * bindCameraUseCases passes it to requireLensFacing.
     */
    private int cameraId = CameraSelector.LENS_FACING_BACK;
    /**
     * Counts timer ticks since recording began; onRecordClick uses it to refuse very short
     * recordings.
     */
    private int elapsedSeconds = 0;
    private ProcessCameraProvider cameraProvider;

    /**
     * ui预览视图
     */
    private PreviewView previewView;

    /**
     * 视频捕捉用例
     */
    private VideoCapture videoCapture;
    /**
     * Created in initView and shut down in onDestroy; startRecording also runs its callbacks on
     * it.
     */
    private ExecutorService executor;

    /**
     * 视频控制面板视图控制程序
     */
    private VideoViewController viewController;

    /**
     * 录制视频事件
     *
     * @param view 被点击的控件
     */
    private void onRecordClick(View view) {
        if (recording) {
            // Stopping is refused until more than five ticks have passed, which the immediate
            // first tick makes about five seconds.
            if (elapsedSeconds <= 5) {
                XToastUtils.showToast("\u65f6\u957f\u592a\u77ed");
                return;
            }
            stopRecording();
        } else {
            startCamera();
        }
    }

    /**
     * 完成视频拍摄事件
     *
     * @param v 被点击的控件
     */
    private void onCompleteClick(View v) {
        viewController.stopPlayback();
        // videoPath is set only in onVideoSaved, so completing before the file has been saved
        // shows an error and stays.
        if (TextUtils.isEmpty(videoPath)) {
            XToastUtils.showToast("\u62cd\u6444\u89c6\u9891\u9519\u8bef\uff0c\u8bf7\u9000\u51fa\u91cd\u8bd5\uff01");
            return;
        }
        LogUtils.d("\u89c6\u9891", "\u6587\u4ef6\u5927\u5c0f:" + FileUtils.formatFileSize(new File(videoPath).length()));
        Intent intent = new Intent();
        intent.putExtra(VIDEO_PATH_KEY, videoPath);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 返回事件
     *
     * @param v 被点击控件
     */
    private void onBackClick(View v) {
        // Deleting the file means a cancelled capture leaves nothing behind; finishing without
        // setResult returns RESULT_CANCELED.
        viewController.stopPlayback();
        if (!TextUtils.isEmpty(videoPath)) {
            FileUtils.deleteFile(videoPath);
        }
        finish();
    }

    //*********************************************************************************************
    // 业务属性
    //*********************************************************************************************

    /**
     * 返回结果中视频路径的键
     */
    public static String VIDEO_PATH_KEY = "videoPath";

    /**
     * 拍摄的最大秒数
     */
    @Autowired(name = "maxSecond")
    public int maxSecond = 30;

    /**
     * 录制视频保存的路径
     */
    private String videoPath;

    /**
     * 是否录制中
     */
    private boolean recording = false;

    /**
     * Created in initView after maxSecond is injected, so 30 gives 31000 ms; the
     * spare second lets the first, immediate tick show 00:30.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_camerax_video;
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        countDownTimer = new CountDownTimer((maxSecond + 1) * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates: 30999 ms left gives 30, shown as 00:30.
                int second = (int) (millisUntilFinished / 1000);
                elapsedSeconds++;
                binding.tvCountTime.setText(formatDuration(second));
            }

            @Override
            public void onFinish() {
                // stopRecording ends the capture; the finished file arrives later through
                // onVideoSaved.
                stopRecording();
            }
        };
        titleBar.setTitle("\u62cd\u6444");
        titleBar.setRightTextStyled(Color.parseColor("#FF2D51"), "\u5b8c\u6210", this::onCompleteClick);
        titleBar.setRightTextVisible(false);
        binding.tvCountTime.setText(formatDuration(maxSecond));
        titleBar.setLeftClickListener(this::onBackClick);
        // The executor must exist before any recording, since startRecording hands it to
        // VideoCapture for its callbacks.
        executor = Executors.newSingleThreadExecutor();

        // 检查权限，已授权则启动相机
        if (!hasPermissions(this)) {
            // Request code 10 is the value onRequestPermissionsResult matches and
            // requestPermissionsAgain reuses.
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS,
                    10);
        } else {
            startCameraProvider();
        }
        // bindCameraUseCases reads previewView; this works only because the provider listener runs
        // later on the main thread, after these assignments.
        viewController = binding.vvController;
        previewView = binding.viewFinder;
        //放到后面
        moveViewFinderToBack();
    }

    @Override
    public void initData() {
        binding.ivBtnPlay.setOnClickListener(this::onRecordClick);
    }

    @Override
    public void onDestroy() {
        // shutdown accepts no new tasks but lets a queued save or error callback finish.
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Only the UI and the capture are stopped here; the camera use cases follow the activity
        // lifecycle through bindToLifecycle.
        if (recording) {
            stopRecording();
        }
    }

    @Override
    public void onWindowReady() {

    }

    @SuppressLint("RestrictedApi")
    private void startCamera() {
        // Does nothing until bindCameraUseCases has run, since videoCapture is assigned only there.
        if (videoCapture == null) {
            XToastUtils.showToast("\u76f8\u673a\u521d\u59cb\u5316\u5931\u8d25");
            return;
        }
        File videoFile = new File(createOutputFile(this));
        binding.ivBtnPlay.setImageResource(R.mipmap.icon_camera_video_pause);
        recording = true;
        // start() only posts its first tick to the main looper, so resetting elapsedSeconds on the
        // next line still happens before that tick increments it.
        countDownTimer.start();
        elapsedSeconds = 0;

        VideoCapture.OutputFileOptions options = new VideoCapture.OutputFileOptions.Builder(videoFile).build();
        // Callbacks run on a background thread, so view updates go through runOnUiThread.
        videoCapture.startRecording(options, executor,
                new VideoCapture.OnVideoSavedCallback() {
                    @Override
                    public void onVideoSaved(@NonNull VideoCapture.OutputFileResults outputFileResults) {
                        // This runs on the executor thread; videoPath is assigned before the UI
                        // task is posted, so showSavedVideo sees the new path.
                        recording = false;
                        videoPath = videoFile.getAbsolutePath();
                        saveToGallery(videoPath, outputFileResults.getSavedUri());
                        // Inside the anonymous callback, this::showSavedVideo refers to the
                        // callback's own private method, not the activity's.
                        runOnUiThread(this::showSavedVideo);
                    }

                    @Override
                    public void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause) {
                        // videoPath is left as it was, so a path from an earlier successful
                        // recording stays in place.
                        recording = false;
                        LogUtils.d(logTag, message);
                        runOnUiThread(this::resetAfterError);
                    }

                    private void resetAfterError() {
                        countDownTimer.cancel();
                        binding.ivBtnPlay.setImageResource(R.mipmap.icon_camera_video_start);
                        binding.tvCountTime.setText(formatDuration(maxSecond));
                        XToastUtils.showToast("\u62cd\u6444\u89c6\u9891\u9519\u8bef\uff0c\u8bf7\u9000\u51fa\u91cd\u8bd5\uff01");
                    }

                    private void showSavedVideo() {
                        viewController.setVideoPath(videoPath);
                        titleBar.setRightTextVisible(true);
                    }
                });
    }

    @SuppressLint("RestrictedApi")
    private void stopRecording() {
        // Only reached while recording is true, and startCamera sets that flag only after checking
        // videoCapture, so it is non-null here; the file is finished asynchronously and reported
        // to onVideoSaved.
        videoCapture.stopRecording();
        binding.ivBtnPlay.setImageResource(R.mipmap.icon_camera_video_start);
        recording = false;
        countDownTimer.cancel();
        binding.tvCountTime.setText(formatDuration(maxSecond));
    }


    //************************************CameraX功能函数区***************************************

    private void saveToGallery(String videoPath, Uri savedUri) {
        // Before Android N a new-video broadcast is also sent; the media scan below runs on every
        // version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            sendBroadcast(new Intent(Camera.ACTION_NEW_VIDEO, savedUri));
        }
        // The MIME type comes from the saved Uri's file extension, so ".mp4" maps to "video/mp4".
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(savedUri.getPath()));

        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{videoPath},
                new String[]{mimeType}, this::onMediaScanned);
    }

    private void onMediaScanned(String path, Uri uri) {
        // Called when the media scan of the saved file completes; it only logs the resulting Uri.
        LogUtils.d(logTag, "Image capture scanned into media store: $uri" + uri);
    }

    /**
     * 创建视频保存的路径：格式：video_yyyyMMdd_HH_mm_ss.mp4
     *
     * @param context 上下文
     */
    private String createOutputFile(Context context) {
        String time = new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.getDefault()).format(new Date());
        // Names have one-second resolution in the default locale, for example
        // video_yyyyMMdd_HH_mm_ss.mp4 with the current time filled in.
        return FilePathUtils.getVideosDirectory(context) + File.separator + "video_" + time + ".mp4";
    }

    /**
     * 拉动预览到最下层
     */
    private void moveViewFinderToBack() {
        // Removing the preview and re-adding it at index 0 puts it first in drawing order, beneath
        // every other child.
        ViewGroup parent = (ViewGroup) previewView.getParent();
        parent.removeView(previewView);
        parent.addView(previewView, 0);
    }

    /**
     * 启动相机
     */
    private void startCameraProvider() {
        ListenableFuture<ProcessCameraProvider> listenableFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main thread, so binding and any toasts happen on the UI thread.
        listenableFuture.addListener(() -> onCameraProviderReady(listenableFuture), ContextCompat.getMainExecutor(this));


    }

    /**
     * 取得相机提供者后选择摄像头并绑定用例
     *
     * @param cameraProviderListenableFuture 相机提供者的异步结果
     */
    private void onCameraProviderReady(ListenableFuture<ProcessCameraProvider> cameraProviderListenableFuture) {
        try {
            // get() returns without waiting, because the listener runs only after the future has
            // completed.
            cameraProvider = cameraProviderListenableFuture.get();
            cameraId = findCameraId();
            // With no lens found nothing is bound, videoCapture stays null, and startCamera later
            // shows its failure toast.
            if (cameraId == -1) {
                XToastUtils.showToast("\u65e0\u53ef\u7528\u7684\u8bbe\u5907cameraId!,\u8bf7\u68c0\u67e5\u8bbe\u5907\u7684\u76f8\u673a\u662f\u5426\u88ab\u5360\u7528");
            } else {
                bindCameraUseCases();
            }
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取可用的cameraId
     *
     * @return cameraId
     */
    private int findCameraId() {
        // The back camera is preferred, and the front one is used only when no back camera is
        // reported.
        if (hasBackCamera()) {
            return CameraSelector.LENS_FACING_BACK;
        } else if (hasFrontCamera()) {
            return CameraSelector.LENS_FACING_FRONT;
        } else {
            return -1;
        }
    }

    /**
     * 是否有后置摄像头
     *
     * @return boolean
     */
    private boolean hasBackCamera() {
        // Reports false both when the provider is missing and when camera info is unavailable.
        if (cameraProvider == null) {
            return false;
        }
        try {
            return cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA);
        } catch (CameraInfoUnavailableException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 是否有前置摄像头
     *
     * @return boolean
     */
    private boolean hasFrontCamera() {
        if (cameraProvider == null) {
            return false;
        }
        try {
            return cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA);
        } catch (CameraInfoUnavailableException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 绑定相机用例
     */
    @SuppressLint("RestrictedApi")
    private void bindCameraUseCases() {
        DisplayMetrics metrics = new DisplayMetrics();
        // If the view has no display yet, the metrics stay at zero; chooseAspectRatio then
        // computes 0/0 = NaN, both comparisons fail, and 16:9 is picked.
        if (previewView.getDisplay() != null) {
            previewView.getDisplay().getRealMetrics(metrics);
        }
        int aspectRatio = chooseAspectRatio(metrics.widthPixels, metrics.heightPixels);
        if (cameraProvider == null) {
            XToastUtils.showToast("\u76f8\u673a\u521d\u59cb\u5316\u5931\u8d25");
            return;
        }
        // camera selector
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(cameraId).build();

        // preview
        Preview.Builder builder = new Preview.Builder();
        applyPreviewExtenders(builder, cameraSelector);
        // The preview and the video capture use the same aspect ratio so the recording frames what
        // the preview shows.
        Preview preview = builder.setTargetAspectRatio(aspectRatio).build();

        // Video Capture -used to create use-case that records video from a camera
        videoCapture = new VideoCapture.Builder().setTargetAspectRatio(aspectRatio).setVideoFrameRate(25).setBitRate(3 * 1024 * 1024).build();

        // unbind camera use cases before rebinding
        cameraProvider.unbindAll();

        // bind use case to the camera
        cameraProvider.bindToLifecycle(this, cameraSelector, preview, videoCapture);
        // The preview's surface comes from previewView and is attached right after binding.
        preview.setSurfaceProvider(previewView.getSurfaceProvider());
    }

    private int chooseAspectRatio(int width, int height) {
        // The long side is divided by the short side, so orientation does not matter: 2400x1080
        // gives 2.22, nearer 16/9 (0.44 away) than 4/3 (0.89 away), so 16:9 is used; 1440x1080
        // gives 1.33, so 4:3; a tie goes to 4:3.
        double previewRatio = (double) Math.max(width, height) / Math.min(width, height);
        if (Math.abs(previewRatio - 4.0 / 3.0) <= Math.abs(previewRatio - 16.0 / 9.0)) {
            return AspectRatio.RATIO_4_3;
        }
        return AspectRatio.RATIO_16_9;
    }

    private void applyPreviewExtenders(Preview.Builder builder, CameraSelector cameraSelector) {
        // Each extension is created on the same builder and enabled only if the selected lens
        // supports it, in the order auto, bokeh, HDR, beauty, night.
        PreviewExtender autoExtender = AutoPreviewExtender.create(builder);
        if (autoExtender.isExtensionAvailable(cameraSelector)) {
            autoExtender.enableExtension(cameraSelector);
        }
        PreviewExtender bokehExtender = BokehPreviewExtender.create(builder);
        if (bokehExtender.isExtensionAvailable(cameraSelector)) {
            bokehExtender.enableExtension(cameraSelector);
        }

        PreviewExtender hdrExtender = HdrPreviewExtender.create(builder);
        if (hdrExtender.isExtensionAvailable(cameraSelector)) {
            hdrExtender.enableExtension(cameraSelector);
        }

        PreviewExtender beautyExtender = BeautyPreviewExtender.create(builder);
        if (beautyExtender.isExtensionAvailable(cameraSelector)) {
            beautyExtender.enableExtension(cameraSelector);
        }

        PreviewExtender nightExtender = NightPreviewExtender.create(builder);
        if (nightExtender.isExtensionAvailable(cameraSelector)) {
            nightExtender.enableExtension(cameraSelector);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 10 is handled; permissions and grantResults are parallel arrays, and
        // each denied entry is recorded for a retry.
        if (requestCode == 10) {
            pendingPermissions.clear();
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int result = grantResults[i];
                if (result == PackageManager.PERMISSION_DENIED) {
                    //没有这个权限，先记录下来
                    pendingPermissions.add(permission);
                }
            }
            // The provider starts only when nothing was denied; otherwise a dialog offers a retry,
            // and that retry returns here with the same code.
            if (pendingPermissions.isEmpty()) {
                //权限全部已授权，启动相机
                startCameraProvider();
            } else {
                //有权限未授权，提示用户并可重新申请
                new AlertDialog.Builder(this)
                        .setMessage("\u6709\u6743\u9650\u6ca1\u6709\u6388\u6743\uff0c\u65e0\u6cd5\u4f7f\u7528")
                        .setNegativeButton("\u53d6\u6d88", CameraXVideoActivity::dismissDialog)
                        .setPositiveButton("\u597d\u7684", this::requestPermissionsAgain)
                        .create()
                        .show();
            }
        }
    }

    /**
     * Only closes the dialog; the page stays open without a camera.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void requestPermissionsAgain(DialogInterface dialog, int which) {
        // Only the permissions denied last time are requested again, copied into an array of
        // exactly their size.
        String[] revokedPermissionsArray = new String[pendingPermissions.size()];
        pendingPermissions.toArray(revokedPermissionsArray);
        ActivityCompat.requestPermissions(this, revokedPermissionsArray, 10);
    }

    /**
     * 检测是否有权限
     *
     * @param context 上下文
     * @return boolean
     */
    public static boolean hasPermissions(Context context) {
        // Returns false at the first required permission that is denied, and true only when every
        // one is granted.
        for (String p : REQUIRED_PERMISSIONS) {
            boolean noPermission = ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_DENIED;
            if (noPermission) {
                //没有这个权限
                return false;
            }
        }
        return true;
    }

    /**
     * 根据时间秒数获取时间格式
     *
     * @param duration 秒数
     * @return 格式化后的时间（mm:ss）
     */
    private String formatDuration(int duration) {
        // Example: 75 gives minutes 1 and duration 15, so "01:15"; 30 gives "00:30"; 5 gives
        // "00:05".
        int minutes = 0;
        if (duration >= 60) {
            minutes = duration / 60;
            duration = duration % 60;
        }
        return (minutes < 10 ? "0" + minutes : minutes) +
                ":" +
                (duration < 10 ? "0" + duration : duration);
    }
}
