/*
 * Keeps one MediaPlayer behind a lazily created singleton and plays one audio source at a time.
 * setDataSourceAndPrepare discards any existing player, then builds a new looping one for a local
 * path or an http URL. It prepares that player synchronously and attaches the caller's prepared
 * and error listeners, plus listeners that log buffering and completion. pause, resume, stop and
 * isPlaying then act on whichever player is current, and each does nothing when no player exists
 * yet.
 */
package online.pelviro.qxt2.module_teacher.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;

import java.io.IOException;

import online.pelviro.qxt2.common_base.utils.LogUtils;

public class AudioUtils {

    @SuppressLint("StaticFieldLeak")
    public static volatile AudioUtils instance;

    public Context context;

    public MediaPlayer mediaPlayer;

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public AudioUtils(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking on the volatile field; only the context from the first call is kept,
     * and contexts passed on later calls are ignored.
     */
    public static AudioUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioUtils.class) {
                if (instance == null) {
                    instance = new AudioUtils(context);
                }
            }
        }
        return instance;
    }

    public static void logBufferingUpdate(MediaPlayer mp, int percent) {
        LogUtils.d("录音", "onBufferingUpdate: " + percent);
    }

    public static void logCompletion(MediaPlayer mp) {
        LogUtils.d("录音", "onCompletion");
    }

    /**
     * On IOException the stack trace is printed and the error listener is notified; mediaPlayer
     * still points at the new, unprepared player (callers read its duration right after).
     */
    public void setDataSourceAndPrepare(String path, MediaPlayer.OnPreparedListener listener, MediaPlayer.OnErrorListener errorListener) {
        try {
            // Only a playing player is stopped and reset here; the release below runs for any
            // existing player, whether playing or not.
            if (isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.reset();
            }
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setScreenOnWhilePlaying(true);
            // Web addresses go through a Uri together with the stored context; anything else is
            // handed over as a plain file path.
            if (PictureMimeType.isHasHttp(path)) {
                mediaPlayer.setDataSource(context, Uri.parse(path));
            } else {
                mediaPlayer.setDataSource(path);
            }
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Blocks the calling thread until the source is ready, and this includes network
            // sources.
            mediaPlayer.prepare();
            mediaPlayer.setLooping(true);
            mediaPlayer.setOnPreparedListener(listener);
            mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> logBufferingUpdate(mp, percent));
            mediaPlayer.setOnCompletionListener(mp -> logCompletion(mp));
            mediaPlayer.setOnErrorListener(errorListener);
        } catch (IOException e) {
            e.printStackTrace();
            if (errorListener != null) {
                errorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            }
        }
    }

    public boolean isPlaying() {
        try {
            // A player in a state where isPlaying throws is reported as not playing.
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (Exception ignored) {
        }
        return false;
    }

    public void pause() {
        if (null != mediaPlayer) {
            mediaPlayer.pause();
        }
    }

    public void resume() {
        if (null != mediaPlayer) {
            mediaPlayer.start();
        }
    }

    public void stop() {
        if (null != mediaPlayer) {
            // A paused player is left paused here, neither stopped nor reset.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.reset();
            }
        }
    }

}
