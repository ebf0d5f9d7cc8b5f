// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib), the audio recorder of the lesson-audio
// screen. The device's microphone is stood in for by silence: start() begins a recording, stop()
// writes a real audio file of the recorded length (silent MP3 frames, or WAV/PCM samples of 0)
// into the record folder, and the listeners are called on the main thread.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordFftDataListener;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordManager {
    private static final String TAG = "RecordManager";
    /** 16 kHz, 16-bit mono for WAV and PCM. */
    private static final int SAMPLE_RATE = 16000;
    /** One silent MPEG-1 Layer III frame: 32 kbit/s, 32 kHz, mono, 144 bytes, 1152 samples (36 ms). */
    private static final byte[] MP3_SILENT_FRAME = new byte[144];
    private static final int MP3_FRAME_MS = 36;
    /** The level and spectrum listeners hear from the microphone this often. */
    private static final long LEVEL_PERIOD_MS = 100;

    static {
        MP3_SILENT_FRAME[0] = (byte) 0xFF;
        MP3_SILENT_FRAME[1] = (byte) 0xFB;
        MP3_SILENT_FRAME[2] = (byte) 0x18;
        MP3_SILENT_FRAME[3] = (byte) 0xC0;
    }

    private static final RecordManager INSTANCE = new RecordManager();

    private Handler main = new Handler(Looper.getMainLooper());
    private final RecordConfig config = new RecordConfig();
    private Application application;
    private boolean showLog;
    private String recordDir;
    private RecordHelper.RecordState state = RecordHelper.RecordState.IDLE;
    private long startedAt;
    private RecordStateListener stateListener;
    private RecordResultListener resultListener;
    private RecordSoundSizeListener soundSizeListener;
    private RecordFftDataListener fftDataListener;

    private final Runnable microphone = new Runnable() {
        @Override
        public void run() {
            if (state != RecordHelper.RecordState.RECORDING) {
                return;
            }
            // The library's recorder reports the level measured in each microphone buffer and a
            // spectrum computed from that audio; this stub always reports a level of 0 and a
            // spectrum of 128 zero bytes, whatever the device hears.
            if (soundSizeListener != null) {
                soundSizeListener.onSoundSize(0);
            }
            if (fftDataListener != null) {
                fftDataListener.onFftData(new byte[128]);
            }
            main.postDelayed(this, LEVEL_PERIOD_MS);
        }
    };

    private RecordManager() {
    }

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, boolean showLog) {
        this.application = application;
        this.showLog = showLog;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        config.setFormat(format);
    }

    public void changeRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        stateListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    public void setRecordSoundSizeListener(RecordSoundSizeListener listener) {
        soundSizeListener = listener;
    }

    public void setRecordFftDataListener(RecordFftDataListener listener) {
        fftDataListener = listener;
    }

    public RecordHelper.RecordState getState() {
        return state;
    }

    /** Starts recording; ignored while a recording runs. */
    public void start() {
        if (state == RecordHelper.RecordState.RECORDING) {
            return;
        }
        main = new Handler(Looper.getMainLooper());
        startedAt = SystemClock.elapsedRealtime();
        setState(RecordHelper.RecordState.RECORDING);
        main.postDelayed(microphone, LEVEL_PERIOD_MS);
    }

    /** Stops recording and writes the file; ignored when nothing is recorded. */
    public void stop() {
        if (state != RecordHelper.RecordState.RECORDING) {
            return;
        }
        long duration = Math.max(0, SystemClock.elapsedRealtime() - startedAt);
        main.removeCallbacks(microphone);
        setState(RecordHelper.RecordState.STOP);
        File file;
        try {
            file = write(duration);
        } catch (IOException e) {
            log("write failed: " + e);
            String message = "Cannot save the recording: " + e.getMessage();
            main.post(() -> {
                if (stateListener != null) {
                    stateListener.onError(message);
                }
            });
            setState(RecordHelper.RecordState.IDLE);
            return;
        }
        log("recorded " + duration + " ms into " + file);
        main.post(() -> {
            if (resultListener != null) {
                resultListener.onResult(file);
            }
        });
        setState(RecordHelper.RecordState.FINISH);
        setState(RecordHelper.RecordState.IDLE);
    }

    private File write(long durationMs) throws IOException {
        String dir = recordDir;
        if (dir == null) {
            if (application == null) {
                throw new IOException("no record folder");
            }
            dir = new File(application.getFilesDir(), "Record").getPath();
        }
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        RecordConfig.RecordFormat format = config.getFormat();
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date())
                + format.getExtension();
        File file = new File(folder, name);
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            if (format == RecordConfig.RecordFormat.MP3) {
                long frames = Math.max(1, (durationMs + MP3_FRAME_MS - 1) / MP3_FRAME_MS);
                for (long i = 0; i < frames; i++) {
                    out.write(MP3_SILENT_FRAME);
                }
            } else {
                int dataBytes = (int) (durationMs * SAMPLE_RATE / 1000) * 2;
                if (format == RecordConfig.RecordFormat.WAV) {
                    writeWavHeader(out, dataBytes);
                }
                out.write(new byte[dataBytes]);
            }
        }
        return file;
    }

    private static void writeWavHeader(OutputStream out, int dataBytes) throws IOException {
        out.write(new byte[]{'R', 'I', 'F', 'F'});
        writeInt(out, 36 + dataBytes);
        out.write(new byte[]{'W', 'A', 'V', 'E', 'f', 'm', 't', ' '});
        writeInt(out, 16);
        writeShort(out, 1);
        writeShort(out, 1);
        writeInt(out, SAMPLE_RATE);
        writeInt(out, SAMPLE_RATE * 2);
        writeShort(out, 2);
        writeShort(out, 16);
        out.write(new byte[]{'d', 'a', 't', 'a'});
        writeInt(out, dataBytes);
    }

    private static void writeInt(OutputStream out, int v) throws IOException {
        out.write(v);
        out.write(v >> 8);
        out.write(v >> 16);
        out.write(v >> 24);
    }

    private static void writeShort(OutputStream out, int v) throws IOException {
        out.write(v);
        out.write(v >> 8);
    }

    private void setState(RecordHelper.RecordState newState) {
        state = newState;
        main.post(() -> {
            if (stateListener != null) {
                stateListener.onStateChange(newState);
            }
        });
    }

    private void log(String message) {
        if (showLog) {
            Log.d(TAG, message);
        }
    }
}
