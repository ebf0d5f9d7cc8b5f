/*
 * Sets up the recorder from RecordManager.getInstance() to write MP3 files into a Record folder
 * under the app's music directory, and turns its state changes into callbacks. The listener given
 * to the constructor hears when recording starts and stops. Failures go to failedResultListener,
 * which is read when the error arrives. Result, sound-size and FFT listeners sit in fields and are
 * wired into the recorder only by start(). They are wired through private dispatch methods that
 * forward to whatever listener the field holds at call time.
 */
package online.pelviro.qxt2.module_teacher.utils;

import android.content.Context;

import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordFftDataListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.util.Locale;

import online.pelviro.qxt2.common_base.base.BaseApplication;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.FilePathUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;

public class RecordUtil {

    public final RecordManager recordManager;

    public RecordUtil(Context context, OnRecordResultListener listener) {
        recordManager = RecordManager.getInstance();
        // The flag passed is true whenever NetUtils.serverEnv is non-zero.
        recordManager.init(BaseApplication.getInstance(), NetUtils.serverEnv != 0);
        recordManager.changeFormat(RecordConfig.RecordFormat.MP3);
        recordManager.changeRecordDir(String.format(Locale.getDefault(), "%s/Record/", FilePathUtils.getMusicDirectory(context)));
        recordManager.setRecordStateListener(new RecordStateListener() {
            @Override
            public void onStateChange(RecordHelper.RecordState state) {
                // Only RECORDING and STOP reach the constructor's listener; PAUSE, IDLE and FINISH
                // are only logged.
                switch (state) {
                    case PAUSE:
                        LogUtils.d("录音", "暂停中");
                        break;
                    case IDLE:
                        LogUtils.d("录音", "空闲中");
                        break;
                    case RECORDING:
                        listener.onStart();
                        LogUtils.d("录音", "录音中");
                        break;
                    case STOP:
                        listener.onStop();
                        LogUtils.d("录音", "停止");
                        break;
                    case FINISH:
                        LogUtils.d("录音", "录音结束");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(String error) {
                // The field is read when the error arrives, so a failure listener set after
                // construction still receives it; with none set, the error is dropped.
                if (failedResultListener != null) {
                    failedResultListener.onFailed(error);
                }
            }
        });
    }

    public RecordFailedResultListener failedResultListener;

    public RecordResultListener resultListener;

    /**
     * Has no setter; assign this field directly before start() so that sound-size updates get
     * registered.
     */
    public RecordSoundSizeListener soundSizeListener;

    public RecordFftDataListener fftDataListener;

    /**
     * Reads the field at call time, so resultListener must stay non-null once start() has
     * registered this.
     */
    private void dispatchResult(File file) {
        resultListener.onResult(file);
    }

    private void dispatchSoundSize(int size) {
        soundSizeListener.onSoundSize(size);
    }

    private void dispatchFftData(byte[] data) {
        fftDataListener.onFftData(data);
    }

    public void setFailedResultListener(RecordFailedResultListener failedResultListener) {
        this.failedResultListener = failedResultListener;
    }

    public void setFftDataListener(RecordFftDataListener fftDataListener) {
        this.fftDataListener = fftDataListener;
    }

    public void setResultListener(RecordResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Only listeners already set at this point get registered, so set them before calling start().
     */
    public void start() {
        recordManager.start();
        if (resultListener != null) {
            // A method reference to the dispatcher is registered, not the listener itself, so
            // replacing the field later redirects results without calling start() again.
            recordManager.setRecordResultListener(this::dispatchResult);
        }
        if (soundSizeListener != null) {
            recordManager.setRecordSoundSizeListener(this::dispatchSoundSize);
        }
        if (fftDataListener != null) {
            recordManager.setRecordFftDataListener(this::dispatchFftData);
        }
    }

    /**
     * Only asks the recorder to stop; onStop is called when the resulting STOP state arrives.
     */
    public void stop() {
        recordManager.stop();
    }

    /**
     * Receives the recorder's RECORDING and STOP state changes, as onStart and onStop.
     */
    public interface OnRecordResultListener {

        void onStart();

        void onStop();

    }

    public interface RecordFailedResultListener {
        void onFailed(String error);
    }

    public interface RecordResultListener {
        void onResult(File file);
    }

    /**
     * Receives the values from the recorder's sound-size callback unchanged.
     */
    public interface RecordSoundSizeListener {
        void onSoundSize(int size);
    }

}
