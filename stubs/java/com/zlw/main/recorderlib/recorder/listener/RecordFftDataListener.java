// Stand-in for ZlwAudioRecorder's (com.zlw.main.recorderlib) RecordFftDataListener (called on the main thread).
package com.zlw.main.recorderlib.recorder.listener;

public interface RecordFftDataListener {
    /** Spectrum data of the latest input. */
    void onFftData(byte[] data);
}
