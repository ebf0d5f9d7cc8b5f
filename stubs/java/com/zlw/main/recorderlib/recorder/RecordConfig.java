// Stand-in for ZlwAudioRecorder's (com.zlw.main.recorderlib) RecordConfig: the recording's format.
package com.zlw.main.recorderlib.recorder;

import java.io.Serializable;

/**
 * Holds only the output format; the library's RecordConfig also carries sample rate, channel and
 * encoding settings, which this stub does not have.
 */
public class RecordConfig implements Serializable {
    private RecordFormat format = RecordFormat.WAV;

    public RecordFormat getFormat() {
        return format;
    }

    public RecordConfig setFormat(RecordFormat format) {
        this.format = format;
        return this;
    }

    public enum RecordFormat {
        MP3(".mp3"), WAV(".wav"), PCM(".pcm");

        private final String extension;

        RecordFormat(String extension) {
            this.extension = extension;
        }

        public String getExtension() {
            return extension;
        }
    }
}
