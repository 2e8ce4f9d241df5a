// Stand-in for CameraX's EncoderProfilesProxy.VideoProfileProxy.
package app.camera;

/**
 * No null check on mediaType and no value equality, unlike CameraX's AutoValue class.
 */
public final class VideoProfile {
    public final int codec;
    public final String mediaType;
    public final int bitrate, frameRate, width, height, profile, bitDepth, chromaSubsampling, hdrFormat;

    public VideoProfile(int codec, String mediaType, int bitrate, int frameRate, int width, int height, int profile,
            int bitDepth, int chromaSubsampling, int hdrFormat) {
        this.codec = codec;
        this.mediaType = mediaType;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
        this.profile = profile;
        this.bitDepth = bitDepth;
        this.chromaSubsampling = chromaSubsampling;
        this.hdrFormat = hdrFormat;
    }
}
