/*
 * VideoView that starts playback and loops as soon as a path is prepared, and toggles pause and
 * play on each finger lift, reporting it as a click.
 */
package online.pelviro.qxt2.common_base.camera.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.VideoView;

/**
 * 录好的视频的回放控件：设置路径后循环播放，点击暂停/继续
 */
public class VideoViewController extends VideoView {

    public VideoViewController(Context context) {
        this(context, null);
    }

    public VideoViewController(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs each time a new path finishes preparing, so every file plays in a loop right away.
        setOnPreparedListener(mp -> {
            mp.setLooping(true);
            start();
        });
    }

    @Override
    public void setVideoPath(String path) {
        super.setVideoPath(path);
        requestFocus();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isPlaying()) {
                pause();
            } else {
                start();
            }
            performClick();
        }
        // Returning true for every action keeps the gesture stream, so ACTION_UP arrives here.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
