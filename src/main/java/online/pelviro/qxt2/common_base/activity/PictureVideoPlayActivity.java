/*
 * Plays one video given by the "videoPath" extra on top of the picture selector library's base
 * activity. initWidgets reads the path and binds the views and listeners, exiting at once if the
 * path is empty. onStart sets the source and starts playback each time the screen becomes visible.
 * onPause saves the position and stops playback, and onResume seeks back to it. Completion shows
 * the play button again, the first rendered frame clears the black background, and the selector's
 * global style and animation settings choose the back icon and the exit transition.
 */
package online.pelviro.qxt2.common_base.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.tools.SdkVersionUtils;

import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.utils.LogUtils;

/**
 * @description 视频预览
 */
public class PictureVideoPlayActivity extends PictureBaseActivity implements
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, View.OnClickListener {

    public String videoPath;
    public ImageView playButton;
    public VideoView videoView;
    public MediaController mediaController;
    /**
     * -1 means no position is saved; onPause sets it and onResume resets it to -1 after seeking.
     */
    public int savedPosition = -1;
    public ImageButton backButton;

    @Override
    public boolean isRequestedOrientation() {
        return false;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public int getResourceId() {
        return R.layout.activity_picture_video_play;
    }

    @Override
    public void attachBaseContext(Context context) {
        // 音频服务改从应用级 Context 获取
        super.attachBaseContext(new ContextWrapper(context) {
            @Override
            public Object getSystemService(String name) {
                // Only AUDIO_SERVICE is redirected, so the AudioManager returned here is bound to
                // the application context rather than to this activity; every other service goes
                // through the wrapped context.
                if (Context.AUDIO_SERVICE.equals(name)) {
                    return getApplicationContext().getSystemService(name);
                }
                return super.getSystemService(name);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The translucent-status flag is added before super.onCreate, so the window already has it
        // when the base class starts its own setup.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initWidgets() {
        super.initWidgets();
        videoPath = getIntent().getStringExtra("videoPath");
        // With no path the activity exits, and the return skips every view lookup and listener
        // below.
        if (TextUtils.isEmpty(videoPath)) {
            exit();
            return;
        }
        backButton = findViewById(R.id.pictureLeftBack);
        videoView = findViewById(R.id.video_view);
        // The black background hides the empty surface until onInfo reports the first rendered
        // frame.
        videoView.setBackgroundColor(Color.BLACK);
        playButton = findViewById(R.id.iv_play);
        mediaController = new MediaController(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setMediaController(mediaController);
        backButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
    }

    @Override
    public void initPictureSelectorStyle() {
        // Only a non-zero pictureLeftBackIcon in the global style replaces the back icon;
        // otherwise the layout's icon stays.
        if (PictureSelectionConfig.style != null) {
            if (PictureSelectionConfig.style.pictureLeftBackIcon != 0) {
                backButton.setImageResource(PictureSelectionConfig.style.pictureLeftBackIcon);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // If a preview exit animation is configured, the activity finishes and plays it; otherwise
        // the base class's exit() closes the screen.
        if (PictureSelectionConfig.windowAnimationStyle != null
                && PictureSelectionConfig.windowAnimationStyle.activityPreviewExitAnimation != 0) {
            finish();
            overridePendingTransition(0, PictureSelectionConfig.windowAnimationStyle.activityPreviewExitAnimation);
        } else {
            exit();
        }
    }

    @Override
    public void onDestroy() {
        // playButton is nulled here, and onCompletion checks it for null, so a completion that
        // arrives after destroy does nothing.
        mediaController = null;
        videoView = null;
        playButton = null;
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.pictureLeftBack) {
            onBackPressed();
        } else if (id == R.id.iv_play) {
            // Pressing play restarts the video and hides the button until onCompletion shows it
            // again.
            videoView.start();
            playButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onStart() {
        // Play Video
        LogUtils.d("视频地址", videoPath);
        if (PictureMimeType.isHasHttp(videoPath)) {
            LogUtils.d("视频地址", "播放网络视频");
            videoView.setVideoURI(Uri.parse(videoPath));
        } else {
            if (SdkVersionUtils.checkedAndroid_Q() && PictureMimeType.isContent(videoPath)) {
                videoView.setVideoURI(Uri.parse(videoPath));
            } else {
                videoView.setVideoPath(videoPath);
            }
        }
        // Playback starts on every onStart, so returning to the screen plays the video again from
        // the source just set.
        videoView.start();
        super.onStart();
    }

    @Override
    public void onPause() {

        // The position is read before stopPlayback, which releases the player and would lose it.
        savedPosition = videoView.getCurrentPosition();
        videoView.stopPlayback();

        super.onPause();
    }

    @Override
    public void onResume() {

        // Example: pausing at 12000 ms saves 12000; on return, onStart restarts from the
        // beginning, then this seeks to 12000 and resets the value to -1, so a later resume
        // without a pause does not seek.
        if (savedPosition >= 0) {
            videoView.seekTo(savedPosition);
            savedPosition = -1;
        }

        super.onResume();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false leaves the error to VideoView's own handling.
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (playButton != null) {
            playButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPrepared(final MediaPlayer mp) {
        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer iMediaPlayer, int what, int arg) {
                // Only the rendering-start event is consumed: it makes the background transparent
                // so the first frame shows. Every other info event returns false.
                switch (what) {
                    case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                        videoView.setBackgroundColor(Color.TRANSPARENT);
                        return true;
                }
                return false;
            }
        });
    }
}
