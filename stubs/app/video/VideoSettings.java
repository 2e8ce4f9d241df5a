// Stand-in for CameraX's VideoSpec: quality selector, frame-rate and bitrate ranges, aspect ratio (-1 is auto).
package app.video;

import android.util.Range;

import app.builder.VideoSettingsBuilder;
import app.camera.CameraCallbackHandler;

public final class VideoSettings {
    public final CameraCallbackHandler qualityChoice;
    public final Range<Integer> frameRate;
    public final Range<Integer> bitrate;
    public final int aspectRatio;

    public VideoSettings(VideoSettingsBuilder builder) {
        qualityChoice = builder.qualityChoice;
        frameRate = builder.frameRate;
        bitrate = builder.bitrate;
        aspectRatio = builder.aspectRatio;
    }

    public static VideoSettingsBuilder builder() {
        VideoSettingsBuilder builder = new VideoSettingsBuilder();
        builder.qualityChoice = new CameraCallbackHandler(
                java.util.Collections.singletonList(recording.Quality.PREFERRED), recording.FallbackStrategy.DEFAULT);
        builder.frameRate = new Range<>(1, Integer.MAX_VALUE);
        builder.bitrate = recording.VideoSpecDefaults.DEFAULT_BITRATE_RANGE;
        builder.aspectRatio = -1;
        return builder;
    }
}
