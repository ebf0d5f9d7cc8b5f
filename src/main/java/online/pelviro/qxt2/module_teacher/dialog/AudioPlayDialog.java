/*
 * Shows a centered, non-cancelable dialog that plays one audio file on a loop, with play/pause,
 * stop and exit controls. The constructor sets up the window and calls initViews, which wires the
 * controls and posts createPlayer 30 ms later on a main-thread Handler. preparePlayer builds and
 * prepares a MediaPlayer and starts it through togglePlayback. The updateProgress runnable then
 * reposts itself every 200 ms while a player exists, refreshing the time labels and the seek bar.
 * On dismissal every pending handler callback is removed and the player is released.
 */
package online.pelviro.qxt2.module_teacher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import online.pelviro.qxt2.module_teacher.R;

public class AudioPlayDialog extends Dialog implements View.OnClickListener {
    public TextView currentTimeText;
    public SeekBar seekBar;
    public TextView totalTimeText;
    public MediaPlayer mediaPlayer;
    public AppCompatImageView playPauseButton;
    public AppCompatImageView stopButton;
    public AppCompatImageView exitButton;
    public Handler handler;

    /**
     * Guards togglePlayback so the updateProgress loop is posted from there only on the first
     * toggle, not once per tap.
     */
    public boolean isStarted = false;
    public int playState = 0;//0暂停状态 未播放，1播放状态
    public final int fileTypeIndex;
    public final int[] iconResIds = {
            R.mipmap.icon_audio_file_type1,
            R.mipmap.icon_audio_file_type2,
            R.mipmap.icon_audio_file_type3
    };
    public final String audioPath;
    public final String fileName;

    public AudioPlayDialog(@NonNull Context context, String audioPath, String fileName, int type) {
        super(context, R.style.Translucent_NoTitle);
        this.audioPath = audioPath;
        this.fileTypeIndex = type;
        this.fileName = fileName;
        setContentView(R.layout.dialog_audio_play);

        // 配置窗口尺寸与位置
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER; // 居中
            window.setAttributes(params);
            window.setWindowAnimations(R.style.Picture_Theme_Dialog_AudioStyle);
        }
        // 禁止点击外部取消
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // 初始化Handler
        handler = new Handler(Looper.getMainLooper());
        initViews();
    }


    public final void initViews() {
        currentTimeText = findViewById(R.id.tv_musicTime);
        seekBar = findViewById(R.id.musicSeekBar);
        totalTimeText = findViewById(R.id.tv_musicTotal);
        playPauseButton = findViewById(R.id.iv_PlayPause);
        stopButton = findViewById(R.id.iv_stop);
        exitButton = findViewById(R.id.iv_exit);
        TextView fileNameText = findViewById(R.id.tv_file_name);
        AppCompatImageView fileIcon = findViewById(R.id.iv_file_icon);

        // The 30 ms delay lets the constructor finish before the player is created and prepared on
        // the main thread.
        if (handler != null) handler.postDelayed(this::createPlayer, 30);
        fileNameText.setText(fileName);
        // The modulo wraps a non-negative type into the three icons, e.g. type 4 gives 4 % 3 = 1,
        // the second icon.
        int currentIconIndex = fileTypeIndex % iconResIds.length;
        fileIcon.setImageResource(iconResIds[currentIconIndex]);

        playPauseButton.setOnClickListener(this);
        stopButton.setOnClickListener(this);
        exitButton.setOnClickListener(this);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek; the updater's own setProgress calls pass fromUser
                // false, so they do not loop back into seekTo.
                if (fromUser) mediaPlayer.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // 关闭时
        setOnDismissListener(this::onDialogDismiss);

        // 时间更新任务
        if (handler != null) handler.post(updateProgress);
    }

    private void createPlayer() {
        preparePlayer(audioPath);
    }

    private void resetAudio() {
        // 重置MediaPlayer状态
        reloadSource(audioPath);
    }


    private void onDialogDismiss(DialogInterface dialog) {
        // 移除所有未执行的回调
        if (handler != null) {
            // Passing null removes every pending runnable, including updateProgress and the
            // delayed createPlayer, so none of them touch the released player.
            handler.removeCallbacksAndMessages(null);
        }

        // 释放播放器
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        try {
            if (isShowing()) {
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetAudioOnExit() {
        reloadSource(audioPath);
    }


    /**
     * Minutes come from the total, seconds are what remains after whole minutes, e.g. 125000 ms
     * gives 2 and 125 - 120 = 5, so "02:05"; minutes are not capped, so 3700000 ms gives "61:40".
     */
    public final String formatTime(long millis) {
        return String.format(Locale.getDefault(), "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }


    /**
     * prepare() is synchronous, so this blocks the main thread until the source is ready; with
     * playState still 0, togglePlayback flips it to 1 and starts playback. On failure the
     * exception is only printed and mediaPlayer stays set but unprepared.
     */
    public final void preparePlayer(String audioPath) {
        mediaPlayer = new MediaPlayer();

        try {
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.prepare();
            mediaPlayer.setLooping(true);
            togglePlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void togglePlayback() {
        if (mediaPlayer != null) {
            // The seek bar is measured in milliseconds, so its max is the duration and its
            // progress the current position.
            seekBar.setProgress(mediaPlayer.getCurrentPosition());
            seekBar.setMax(mediaPlayer.getDuration());
        }

        // playState only picks the icon; whether the player starts or pauses is decided by
        // isPlaying() in playOrPause.
        if (playState == 0) {
            playPauseButton.setImageResource(R.mipmap.icon_music_dialog_pause);
            playState = 1;
        } else {
            playPauseButton.setImageResource(R.mipmap.icon_music_dialog_play);
            playState = 0;
        }
        playOrPause();
        if (!isStarted) {
            if (handler != null) handler.post(updateProgress);
            isStarted = true;
        }
    }

    /**
     * Reads position and duration each tick and reposts itself only while a player exists, so it
     * stops once the player is released and set to null.
     */
    public Runnable updateProgress = new Runnable() {
        @Override
        public void run() {
            try {
                if (mediaPlayer != null) {
                    currentTimeText.setText(formatTime(mediaPlayer.getCurrentPosition()));
                    seekBar.setProgress(mediaPlayer.getCurrentPosition());

                    seekBar.setMax(mediaPlayer.getDuration());
                    totalTimeText.setText(formatTime(mediaPlayer.getDuration()));

                    if (handler != null) handler.postDelayed(updateProgress, 200);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    //切换播放/暂停
    public final void playOrPause() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                } else {
                    mediaPlayer.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Leaves the player prepared at position 0 but not playing; does nothing if no player has been
     * created.
     */
    public final void reloadSource(String audioPath) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.setDataSource(audioPath);
                mediaPlayer.prepare();
                mediaPlayer.seekTo(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_PlayPause) {
            togglePlayback();
        }

        // Forcing playState to 0 means the togglePlayback call below flips it back to 1 and starts
        // playback from the start, so this control restarts the track.
        if (id == R.id.iv_stop) {
            playPauseButton.setImageResource(R.mipmap.icon_music_dialog_play);
            playState = 0;

            reloadSource(audioPath);

            togglePlayback();
        }

        if (id == R.id.iv_exit) {
            if (handler != null) {
                handler.postDelayed(this::resetAudioOnExit, 30);
                try {
                    if (isShowing()) {
                        // dismiss runs onDialogDismiss, which releases the player and clears
                        // pending callbacks.
                        dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.removeCallbacks(updateProgress);
            }
        }
    }

}
