// Stand-in for ZlwAudioRecorder's (com.zlw.main.recorderlib) RecordResultListener (called on the main thread).
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {
    /** The finished recording. */
    void onResult(File result);
}
