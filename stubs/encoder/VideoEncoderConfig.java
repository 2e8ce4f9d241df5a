// Stand-in for CameraX's VideoEncoderConfig: what a video encoder is asked to produce.
package encoder;

public final class VideoEncoderConfig {
    public final String mimeType;
    public final int bitrate, frameRate, width, height, profile;

    public VideoEncoderConfig(String mimeType, int bitrate, int frameRate, int width, int height, int profile) {
        this.mimeType = mimeType;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
        this.profile = profile;
    }
}
