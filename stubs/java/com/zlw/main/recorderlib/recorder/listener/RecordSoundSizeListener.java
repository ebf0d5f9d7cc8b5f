// Stand-in for ZlwAudioRecorder's (com.zlw.main.recorderlib) RecordSoundSizeListener (called on the main thread).
package com.zlw.main.recorderlib.recorder.listener;

public interface RecordSoundSizeListener {
    /** The input level, 0 for silence. */
    void onSoundSize(int soundSize);
}
