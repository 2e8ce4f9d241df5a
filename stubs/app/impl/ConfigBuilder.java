// Stand-in for CameraX's use-case config builders: a mutable options bundle. Kind 6 builds a preview; the other takes a video output.
package app.impl;

import app.core.PreviewUseCase;
import app.video.VideoCaptureUseCase;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class ConfigBuilder {
    public static final String TARGET_CLASS = "camerax.core.target.class";
    public static final String TARGET_NAME = "camerax.core.target.name";
    public static final String VIDEO_OUTPUT = "camerax.video.VideoCapture.videoOutput";

    public final Map<String, Object> options = new HashMap<>();

    public ConfigBuilder(int kind) {
        target(PreviewUseCase.class, "Preview");
    }

    public ConfigBuilder(recording.VideoRecorder output) {
        target(VideoCaptureUseCase.class, "VideoCapture");
        options.put(VIDEO_OUTPUT, output);
    }

    private void target(Class<?> useCaseClass, String prefix) {
        options.put(TARGET_CLASS, useCaseClass);
        options.put(TARGET_NAME, prefix + "-" + UUID.randomUUID());
    }
}
