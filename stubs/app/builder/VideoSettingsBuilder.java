// Stand-in for CameraX's VideoSpec builder.
package app.builder;

import android.util.Range;

import app.camera.CameraCallbackHandler;
import app.video.VideoSettings;

public final class VideoSettingsBuilder {
    public CameraCallbackHandler qualityChoice;
    public Range<Integer> frameRate;
    public Range<Integer> bitrate;
    public int aspectRatio;

    /**
     * build checks no field, unlike CameraX's AutoValue builder, which throws when one is unset.
     */
    public VideoSettings build() {
        return new VideoSettings(this);
    }
}
