// Stand-in for CameraX's legacy androidx.camera.core.VideoCapture (gone from camera-core 1.5.3),
// the video use case of the video-recording screen. It is a real UseCase (camera-core lets one be
// subclassed: protected constructor, two abstract config methods), so it binds with the Preview
// through ProcessCameraProvider.bindToLifecycle; the device's encoder is stood in for: it takes no
// frames from the camera, and stopRecording() writes an MP4 container of the recorded duration
// with no tracks to the output file.
package androidx.camera.core;

import android.graphics.ImageFormat;
import android.net.Uri;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageInputConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.internal.TargetConfig;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * CameraX's VideoCapture feeds camera frames and microphone audio to the device's encoders; this
 * stub receives no frames and encodes nothing, and a recording only measures the time between
 * start and stop.
 */
public final class VideoCapture extends UseCase {
    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_RECORDING_IN_PROGRESS = 3;

    static final Config.Option<Integer> OPTION_VIDEO_FRAME_RATE =
            Config.Option.create("camerax.core.videoCapture.recordingFrameRate", int.class);
    static final Config.Option<Integer> OPTION_BIT_RATE =
            Config.Option.create("camerax.core.videoCapture.bitRate", int.class);

    private final Object lock = new Object();
    private OutputFileOptions outputOptions;
    private Executor callbackExecutor;
    private OnVideoSavedCallback savedCallback;
    private long startedAt;

    VideoCapture(VideoCaptureConfig config) {
        super(config);
    }

    @Override
    @Nullable
    public UseCaseConfig<?> getDefaultConfig(boolean applyDefaultConfig, @NonNull UseCaseConfigFactory factory) {
        Config config = factory.getConfig(UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE, 1);
        if (applyDefaultConfig) {
            config = Config.mergeConfigs(config, new Builder().getUseCaseConfig());
        }
        return config == null ? null : getUseCaseConfigBuilder(config).getUseCaseConfig();
    }

    @Override
    @NonNull
    public UseCaseConfig.Builder<?, ?, ?> getUseCaseConfigBuilder(@NonNull Config config) {
        return new Builder(MutableOptionsBundle.from(config));
    }

    /** Starts a recording into the options' file; the callback runs on the executor. */
    public void startRecording(@NonNull OutputFileOptions options, @NonNull Executor executor,
                               @NonNull OnVideoSavedCallback callback) {
        synchronized (lock) {
            if (outputOptions != null) {
                executor.execute(() -> callback.onError(ERROR_RECORDING_IN_PROGRESS,
                        "It is still in video recording!", null));
                return;
            }
            outputOptions = options;
            callbackExecutor = executor;
            savedCallback = callback;
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    /** Ends the recording and saves it; nothing happens when none runs. */
    public void stopRecording() {
        OutputFileOptions options;
        Executor executor;
        OnVideoSavedCallback callback;
        long duration;
        synchronized (lock) {
            if (outputOptions == null) {
                return;
            }
            options = outputOptions;
            executor = callbackExecutor;
            callback = savedCallback;
            duration = Math.max(0, SystemClock.elapsedRealtime() - startedAt);
            outputOptions = null;
            callbackExecutor = null;
            savedCallback = null;
        }
        try {
            // Where CameraX saves the encoded video, this stub writes only ftyp and moov/mvhd
            // boxes carrying the elapsed time in milliseconds, so the file is a valid MP4 with no
            // tracks.
            writeEmptyMp4(options.file, duration);
            Uri uri = Uri.fromFile(options.file);
            executor.execute(() -> callback.onVideoSaved(new OutputFileResults(uri)));
        } catch (IOException e) {
            executor.execute(() -> callback.onError(ERROR_FILE_IO, "Cannot write " + options.file, e));
        }
    }

    /** ftyp + moov(mvhd) boxes: a valid MP4 of the given duration without tracks. */
    private static void writeEmptyMp4(File file, long durationMs) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(24);
            out.writeBytes("ftypisom");
            out.writeInt(0x200);
            out.writeBytes("isommp41");
            out.writeInt(8 + 108);
            out.writeBytes("moov");
            out.writeInt(108);
            out.writeBytes("mvhd");
            out.writeInt(0);                       // version 0, flags
            out.writeInt(0);                       // creation time
            out.writeInt(0);                       // modification time
            out.writeInt(1000);                    // time scale: milliseconds
            out.writeInt((int) durationMs);        // duration
            out.writeInt(0x00010000);              // rate 1.0
            out.writeShort(0x0100);                // volume 1.0
            out.write(new byte[10]);               // reserved
            int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
            for (int value : matrix) {
                out.writeInt(value);
            }
            out.write(new byte[24]);               // pre-defined
            out.writeInt(1);                       // next track id
        }
    }

    /** The config of a VideoCapture. */
    static final class VideoCaptureConfig implements UseCaseConfig<VideoCapture>, ImageOutputConfig {
        private final OptionsBundle config;

        VideoCaptureConfig(OptionsBundle config) {
            this.config = config;
        }

        @NonNull
        @Override
        public Config getConfig() {
            return config;
        }
    }

    public static final class Builder implements UseCaseConfig.Builder<VideoCapture, VideoCaptureConfig, Builder> {
        private final MutableOptionsBundle options;

        public Builder() {
            this(MutableOptionsBundle.create());
            setTargetClass(VideoCapture.class);
            options.insertOption(ImageInputConfig.OPTION_INPUT_FORMAT, ImageFormat.PRIVATE);
            options.insertOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY, 3);
            options.insertOption(UseCaseConfig.OPTION_CAPTURE_TYPE, UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE);
        }

        Builder(MutableOptionsBundle options) {
            this.options = options;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            options.insertOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, aspectRatio);
            return this;
        }

        public Builder setVideoFrameRate(int frameRate) {
            options.insertOption(OPTION_VIDEO_FRAME_RATE, frameRate);
            return this;
        }

        public Builder setBitRate(int bitRate) {
            options.insertOption(OPTION_BIT_RATE, bitRate);
            return this;
        }

        @NonNull
        @Override
        public VideoCapture build() {
            return new VideoCapture(getUseCaseConfig());
        }

        @NonNull
        @Override
        public VideoCaptureConfig getUseCaseConfig() {
            return new VideoCaptureConfig(OptionsBundle.from(options));
        }

        @NonNull
        @Override
        public MutableConfig getMutableConfig() {
            return options;
        }

        @NonNull
        @Override
        public Builder setTargetClass(@NonNull Class<VideoCapture> targetClass) {
            options.insertOption(TargetConfig.OPTION_TARGET_CLASS, targetClass);
            if (!options.containsOption(TargetConfig.OPTION_TARGET_NAME)) {
                setTargetName(targetClass.getCanonicalName() + "-" + java.util.UUID.randomUUID());
            }
            return this;
        }

        @NonNull
        @Override
        public Builder setTargetName(@NonNull String targetName) {
            options.insertOption(TargetConfig.OPTION_TARGET_NAME, targetName);
            return this;
        }

        @NonNull
        @Override
        public Builder setDefaultSessionConfig(@NonNull SessionConfig sessionConfig) {
            options.insertOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, sessionConfig);
            return this;
        }

        @NonNull
        @Override
        public Builder setDefaultCaptureConfig(@NonNull CaptureConfig captureConfig) {
            options.insertOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, captureConfig);
            return this;
        }

        @NonNull
        @Override
        public Builder setSessionOptionUnpacker(@NonNull SessionConfig.OptionUnpacker unpacker) {
            options.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, unpacker);
            return this;
        }

        @NonNull
        @Override
        public Builder setCaptureOptionUnpacker(@NonNull CaptureConfig.OptionUnpacker unpacker) {
            options.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, unpacker);
            return this;
        }

        @NonNull
        @Override
        public Builder setSurfaceOccupancyPriority(int priority) {
            options.insertOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY, priority);
            return this;
        }

        @NonNull
        @Override
        public Builder setZslDisabled(boolean disabled) {
            options.insertOption(UseCaseConfig.OPTION_ZSL_DISABLED, disabled);
            return this;
        }

        @NonNull
        @Override
        public Builder setHighResolutionDisabled(boolean disabled) {
            options.insertOption(UseCaseConfig.OPTION_HIGH_RESOLUTION_DISABLED, disabled);
            return this;
        }

        @NonNull
        @Override
        public Builder setCaptureType(@NonNull UseCaseConfigFactory.CaptureType captureType) {
            options.insertOption(UseCaseConfig.OPTION_CAPTURE_TYPE, captureType);
            return this;
        }

        @NonNull
        @Override
        public Builder setStreamUseCase(@NonNull StreamUseCase streamUseCase) {
            options.insertOption(UseCaseConfig.OPTION_STREAM_USE_CASE, streamUseCase);
            return this;
        }
    }

    /** Where a recording goes. */
    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(@NonNull File file) {
                this.file = file;
            }

            @NonNull
            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    /** A saved recording. */
    public static class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        @Nullable
        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(@NonNull OutputFileResults outputFileResults);

        void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause);
    }
}
