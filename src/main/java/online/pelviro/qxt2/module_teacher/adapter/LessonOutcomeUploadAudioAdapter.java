/*
 * Shows uploaded lesson audio files in a list where only the row at selectedPosition is expanded
 * with play controls. Playback goes through the shared AudioUtils instance. Tapping a different
 * row selects it, rebinds the list and prepares that file from its network or local path, and
 * playback starts in the prepared callback. Tapping the selected row toggles between pause and
 * resume. While playing, a Timer pushes the player's position onto the seek bar and elapsed-time
 * text on the UI thread every 10 ms, and a user drag on the seek bar seeks the player.
 */
package online.pelviro.qxt2.module_teacher.adapter;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.button.ButtonView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import online.pelviro.qxt2.common_base.entity.AudioMedia;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.utils.AudioUtils;

import org.jetbrains.annotations.NotNull;

public class LessonOutcomeUploadAudioAdapter extends BaseQuickAdapter<AudioMedia, BaseViewHolder> {

    public final AudioUtils audioUtils;
    public final Activity activity;
    /**
     * The icon is picked cyclically by position. For example, position 4 gives 4 % 3 = 1, which is
     * the second icon.
     */
    public final int[] audioIcons={R.mipmap.icon_audio_file_type1,R.mipmap.icon_audio_file_type2,R.mipmap.icon_audio_file_type3};
    /**
     * A value of -1 means no row is expanded or selected for playback.
     */
    public int selectedPosition = -1;
    /**
     * Holds at most one live timer, which is cancelled before it is replaced or when playback
     * pauses.
     */
    private Timer progressTimer;

    public LessonOutcomeUploadAudioAdapter(Context context,Activity activity) {
        super(R.layout.item_lesson_outcome_upload_audio);
        this.activity = activity;
        audioUtils = AudioUtils.getInstance(context);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, AudioMedia audioMedia) {
        final int position = holder.getAdapterPosition();
        //控件
        ImageView ib_play = holder.findView(R.id.ib_play);
        SeekBar sb_bar = holder.findView(R.id.sb_bar);
        TextView tv_file_name = holder.findView(R.id.tv_file_name);
        TextView tv_file_time = holder.findView(R.id.tv_file_time);
        TextView tv_left_time = holder.findView(R.id.tv_left_time);
        TextView tv_right_time = holder.findView(R.id.tv_right_time);
        ButtonView tv_substitution = holder.findView(R.id.tv_substitution);
        AppCompatImageView iv_file_icon=holder.findView(R.id.iv_file_icon);

        // Binding stops silently if the row layout lacks any of these views.
        if(iv_file_icon==null||tv_file_name==null||tv_file_time==null||ib_play==null||sb_bar==null||tv_left_time==null||tv_right_time==null||tv_substitution==null) return;

        //补录
        if (audioMedia.getIsSupplement()) {
            tv_substitution.setVisibility(View.VISIBLE);
        } else {
            tv_substitution.setVisibility(View.GONE);
        }
        //icon
        iv_file_icon.setImageResource(audioIcons[position%audioIcons.length]);

        tv_file_name.setText(audioMedia.getFileName());
        tv_file_time.setText(audioMedia.getCreateTime());

        //判断是否为当前播放的item
        if (position == selectedPosition) {
            holder.setVisible(R.id.ll_play,true);
            if (getAudioUtils().isPlaying()) {
                ib_play.setImageResource(R.mipmap.icon_record_stop);
            } else {
                ib_play.setImageResource(R.mipmap.icon_record_play);
            }
        } else {
            holder.setGone(R.id.ll_play,true);
            ib_play.setImageResource(R.mipmap.icon_record_play);
        }

        // The click lambda captures this holder's views, so progress updates go to the row bound
        // at this position.
        ib_play.setOnClickListener(v -> onItemPlayClick(position, ib_play, sb_bar, tv_left_time, audioMedia, tv_right_time, v));
        sb_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Only user drags seek the player. Progress is in milliseconds, because the
                    // max is set to the duration.
                    getAudioUtils().getMediaPlayer().seekTo(seekBar.getProgress());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                LogUtils.d("进度", "onStartTrackingTouch");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtils.d("进度", "onStopTrackingTouch");
            }
        });
    }

    private void onItemPlayClick(int position, ImageView ib_play, SeekBar sb_bar, TextView tv_left_time, AudioMedia audioMedia, TextView tv_right_time, View v) {
        // The same row's button switches between pause, which stops the progress timer, and
        // resume, which restarts it.
        if (position == selectedPosition) {
            // 点击了同一项，切换播放/暂停状态
            if (getAudioUtils().isPlaying()) {
                getAudioUtils().pause();
                if (progressTimer != null) progressTimer.cancel();
                ib_play.setImageResource(R.mipmap.icon_record_play);
            } else {
                getAudioUtils().resume();
                ib_play.setImageResource(R.mipmap.icon_record_stop);
                startProgressTimer(sb_bar, tv_left_time);
            }
        } else {
            // 点击了新项，播放新音频
            selectedPosition = position;
            // The list is rebound so the previously selected row collapses and this row expands.
            notifyDataSetChanged();

            // 播放本地(真实路径)/网络(网络路径)的音频文件
            getAudioUtils().setDataSourceAndPrepare(
                    audioMedia.getIsNetMedia() ? audioMedia.getNetPath() : audioMedia.getRealPath(),
                    mediaPlayer -> startPlayback(ib_play, sb_bar, tv_left_time, mediaPlayer),
                    (mediaPlayer, what, extra) -> onPlayError(mediaPlayer, what, extra));

            // 设置进度条
            int duration = getAudioUtils().getMediaPlayer().getDuration();
            // The bar runs from 0 to the duration in ms. For example, 65000 ms shows as 01:05 on
            // the right.
            sb_bar.setProgress(0);
            sb_bar.setMax(duration);
            tv_left_time.setText(formatTime(0));
            tv_right_time.setText(formatTime(duration));
        }
    }


    private void startPlayback(ImageView ib_play, SeekBar sb_bar, TextView tv_left_time, MediaPlayer mp) {
        // This runs from the prepared callback, so playback and progress updates begin only once
        // the source is ready.
        getAudioUtils().resume();
        ib_play.setImageResource(R.mipmap.icon_record_stop);
        startProgressTimer(sb_bar, tv_left_time);
    }

    private void startProgressTimer(SeekBar sb_bar, TextView tv_left_time) {
        // Any earlier timer is cancelled so that only one task updates a seek bar at a time.
        if (progressTimer != null) progressTimer.cancel();
        progressTimer = new Timer();
        // The task has no initial delay and then repeats every 10 ms.
        progressTimer.schedule(new MyTask(sb_bar, tv_left_time), 0, 10);
    }

    private boolean onPlayError(MediaPlayer mp, int what, int extra) {
        LogUtils.d("录音", "onError");
        XToastUtils.showToast("音频播放失败，请退出重试");

        // The player is stopped and reset only if it reports that it is playing. The toast is
        // shown in every case.
        if (getAudioUtils().isPlaying()) {
            getAudioUtils().getMediaPlayer().stop();
            getAudioUtils().getMediaPlayer().reset();
        }

        return false;
    }

    /**
     * 采用的时间格式
     */
    public String formatTime(int time) {
        // A new formatter is built on each call. Milliseconds become minutes and seconds, for
        // example 5000 becomes 00:05.
        SimpleDateFormat format = new SimpleDateFormat("mm:ss", Locale.CHINA);
        return format.format(new Date(time));
    }

    public class MyTask extends TimerTask {
        public final SeekBar seekBar;
        public final TextView textView;

        public MyTask(SeekBar seekBar, TextView textView) {
            this.seekBar = seekBar;
            this.textView = textView;
        }

        @Override
        public void run() {
            // Timer tasks run on a background thread, while views may only be changed on the UI
            // thread, so the update is posted to the activity.
            activity.runOnUiThread(this::updateProgress);
        }

        private void updateProgress() {
            // While paused, the bar and text keep their last values.
            if (getAudioUtils().isPlaying()) {
                int currentPosition = getAudioUtils().getMediaPlayer().getCurrentPosition();
                seekBar.setProgress(currentPosition);
                textView.setText(formatTime(currentPosition));
            }
        }
    }

    public AudioUtils getAudioUtils() {
        return audioUtils;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * This only stores the position. A rebind is needed before rows show the change.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

}
