// Stand-in for CameraX's VideoCapture use case: carries the video output named in its options.
package app.video;

import app.impl.ConfigBuilder;
import app.videoconfig.VideoCaptureOptions;

public final class VideoCaptureUseCase {
    public final VideoCaptureOptions options;
    public final recording.VideoRecorder output;

    public VideoCaptureUseCase(VideoCaptureOptions options) {
        this.options = options;
        this.output = (recording.VideoRecorder) options.options.values.get(ConfigBuilder.VIDEO_OUTPUT);
    }
}
