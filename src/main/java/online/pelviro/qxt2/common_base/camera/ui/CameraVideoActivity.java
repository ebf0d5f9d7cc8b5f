/*
 * Records a video through RecordDelegate into a TextureView preview, counts down from maxSecond,
 * and returns the saved file path to the caller. initView injects maxSecond before it builds the
 * timer and the delegate. onResume then opens the camera, either at once or once the surface
 * texture becomes available. The record button toggles between startCamera and stopRecording. The
 * delegate calls back through the DelegateCallback methods here, and onVideoFileReady stores the
 * path and shows the complete button. Completing returns that path with RESULT_OK, and going back
 * deletes the file. onPause tears the delegate down, so onResume must reopen the camera.
 */
package online.pelviro.qxt2.common_base.camera.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Size;
import android.view.TextureView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;

import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.camera.core.AutoFitTextureView;
import online.pelviro.qxt2.common_base.camera.core.DelegateCallback;
import online.pelviro.qxt2.common_base.camera.core.RecordDelegate;
import online.pelviro.qxt2.common_base.camera.core.VideoViewController;
import online.pelviro.qxt2.common_base.databinding.ActivityCameraVideoBinding;
import online.pelviro.qxt2.common_base.utils.FileUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;

/**
 * 录制视频页面<br/>
 */
@Route(path = "/common/camera_video")
public class CameraVideoActivity extends BaseViewBindingActivity<ActivityCameraVideoBinding>
        implements DelegateCallback, TextureView.SurfaceTextureListener {

    private AutoFitTextureView textureView;                                 // 镜头预览界面
    private RecordDelegate recordDelegate;                                  // 相机功能操作代理类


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
     * 已录制的秒数
     */
    private int elapsedSeconds = 0;

    /**
     * Created in initView after maxSecond is injected, so the length follows it: 30 gives
     * 31000 ms with a tick every 1000 ms. The spare second lets the first tick,
     * sent right after start() with just under 31000 ms left, still show 00:30.
     */
    private CountDownTimer countDownTimer;

    /**
     * Each tick shows the whole seconds left and adds one to elapsedSeconds; when time runs out,
     * onFinish stops the recording.
     */
    private CountDownTimer createCountDownTimer() {
        return new CountDownTimer((maxSecond + 1) * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates: 30999 ms left gives 30, shown as 00:30.
            int second = (int) (millisUntilFinished / 1000);
            // This counts ticks, not measured time, and the first tick comes right after start, so
            // elapsedSeconds reaches 1 almost at once.
            elapsedSeconds++;
            binding.tvCountTime.setText(formatDuration(second));
        }

        @Override
        public void onFinish() {
            // stopRecording also cancels the timer and puts the label back to the full maxSecond.
            stopRecording();
        }
    };
    }

    /**
     * 视频控制面板视图控制程序
     */
    private VideoViewController viewController;

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_video;
    }

    @Override
    public void initView() {
        // Injection must come before the timer is built and before the label below is set, because
        // both read maxSecond; otherwise the default 30 is used.
        ARouter.getInstance().inject(this);
        countDownTimer = createCountDownTimer();
        titleBar.setTitle("\u62cd\u6444");
        // The complete button stays hidden until onVideoFileReady makes it visible.
        titleBar.setRightTextStyled(Color.parseColor("#FF2D51"), "\u5b8c\u6210", this::onCompleteClick);
        binding.tvCountTime.setText(formatDuration(maxSecond));
        titleBar.setLeftClickListener(this::onBackClick);
        titleBar.setRightTextVisible(false);
        textureView = binding.texture;
        viewController = binding.vvController;
        // The activity is passed twice; it implements DelegateCallback, whose methods below supply
        // the texture view's SurfaceTexture, transform and aspect ratio.
        recordDelegate = new RecordDelegate(this, this);
    }

    @Override
    public void initData() {
        binding.ivBtnPlay.setOnClickListener(this::onRecordClick);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The delegate is stopped, closed and released before the UI check; if recording was on,
        // stopRecording then resets the button, timer and label so the screen is idle when the
        // user returns.
        recordDelegate.stopRecording(true);
        recordDelegate.closeCamera();
        recordDelegate.release();
        if (recording) {
            stopRecording();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause released the delegate, so resume runs before any openCamera call.
        recordDelegate.resume();
        // If the surface already exists, the camera opens now; otherwise onSurfaceTextureAvailable
        // opens it once the surface is created.
        if (textureView.isAvailable()) {
            openCameraWithSize(textureView.getWidth(), textureView.getHeight());
        } else {
            textureView.setSurfaceTextureListener(this);
        }
    }

    private void openCameraWithSize(int width, int height) {
        recordDelegate.openCamera(width, height);
    }

    private void startCamera() {
        binding.ivBtnPlay.setImageResource(R.mipmap.icon_camera_video_pause);
        recording = true;
        // start() only posts its first tick to the main looper, so resetting elapsedSeconds on the
        // next line still happens before that tick increments it.
        countDownTimer.start();
        elapsedSeconds = 0;
        recordDelegate.startRecording();
    }

    private void stopRecording() {
        binding.ivBtnPlay.setImageResource(R.mipmap.icon_camera_video_start);
        recording = false;
        countDownTimer.cancel();
        // The label shows the full limit again, not the length recorded; the file itself arrives
        // later through onVideoFileReady.
        binding.tvCountTime.setText(formatDuration(maxSecond));
        recordDelegate.stopRecording(false);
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
        // Each ternary yields either a zero-padded String or the int itself, and string
        // concatenation turns both into text.
        return (minutes < 10 ? "0" + minutes : minutes) +
                ":" +
                (duration < 10 ? "0" + duration : duration);
    }

    @Override
    public SurfaceTexture getSurfaceTexture() {
        return textureView.getSurfaceTexture();
    }

    @Override
    public void setTransform(Matrix matrix) {
        textureView.setTransform(matrix);
    }

    @Override
    public void adjustPreviewAspect(Size previewSize) {
        // 配置预览窗口尺寸
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横向
            textureView.setAspectRatio(previewSize.getWidth(), previewSize.getHeight());
        } else {
            // In portrait the sides are swapped: a 1920x1080 preview size sets an aspect ratio of
            // 1080 by 1920.
            textureView.setAspectRatio(previewSize.getHeight(), previewSize.getWidth());

        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        openCameraWithSize(width, height);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onVideoFileReady(Bitmap previewBitmap, String path) {
        // Only the path is kept; it feeds the playback controller and is the value later returned
        // or deleted.
        videoPath = path;
        viewController.setVideoPath(videoPath);
        titleBar.setRightTextVisible(true);
    }

    @Override
    public void onWindowReady() {
    }

    //*********************************************************************************************
    // 事件
    //*********************************************************************************************

    /**
     * 录制视频事件
     *
     * @param view 被点击的控件
     */
    private void onRecordClick(View view) {
        if (recording) {
            // Stopping is refused until more than five ticks have passed: ticks at about 0, 1, 2,
            // 3, 4 and 5 s make the count 6, so stopping works from about five seconds in.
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
     * 完成拍摄事件
     *
     * @param v 被点击控件
     */
    private void onCompleteClick(View v) {
        viewController.stopPlayback();
        // videoPath is set only by onVideoFileReady, so pressing complete before a file is ready
        // shows an error and stays on the page.
        if (TextUtils.isEmpty(videoPath)) {
            XToastUtils.showToast("\u62cd\u6444\u89c6\u9891\u9519\u8bef\uff0c\u8bf7\u9000\u51fa\u91cd\u8bd5\uff01");
            return;
        }
        // The metadata is read only to log the video's width and height.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(videoPath);
        String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);//宽度
        String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);//高度
        LogUtils.d("\u89c6\u9891\u5c3a\u5bf8", "width:" + width + "   height:" + height);
        try {
            // Any exception from release is swallowed so the result is still returned.
            retriever.release();
        } catch (Exception ignored) {
        }
        finishWithResult();
    }

    /**
     * 返回结果
     */
    private void finishWithResult() {
        LogUtils.d("\u89c6\u9891", "\u6587\u4ef6\u5927\u5c0f:" + FileUtils.formatFileSize(new File(videoPath).length()));
        Intent intent = new Intent();
        // The caller reads the path under VIDEO_PATH_KEY.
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
        viewController.stopPlayback();
        if (!TextUtils.isEmpty(videoPath)) {
            // Deleting the recording means a cancelled capture leaves no file; finishing without
            // setResult returns RESULT_CANCELED.
            FileUtils.deleteFile(videoPath);
        }
        finish();
    }
}
