// Stand-in for ZlwAudioRecorder's (com.zlw.main.recorderlib) RecordHelper: holds the recorder's states.
package com.zlw.main.recorderlib.recorder;

public class RecordHelper {
    private RecordHelper() {
    }

    public enum RecordState {
        IDLE, RECORDING, PAUSE, STOP, FINISH
    }
}
