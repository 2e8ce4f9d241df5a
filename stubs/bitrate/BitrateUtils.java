// Stand-in for CameraX's VideoConfigUtil: encoder config from a profile, bitrate scaling.
package bitrate;

import android.util.Range;

public final class BitrateUtils {
    public static encoder.VideoEncoderConfig toEncoderConfig(app.camera.VideoProfile p) {
        return new encoder.VideoEncoderConfig(p.mediaType, p.bitrate, p.frameRate, p.width, p.height, p.profile);
    }

    /** The base bitrate scaled by each actual/base ratio, then clamped to the range. */
    public static int scaleBitrate(int baseBitrate, int actualBitDepth, int baseBitDepth, int actualFrameRate,
            int baseFrameRate, int actualWidth, int baseWidth, int actualHeight, int baseHeight, Range<Integer> clamp) {
        double scaled = baseBitrate * ((double) actualBitDepth / baseBitDepth) * ((double) actualFrameRate / baseFrameRate)
                * ((double) actualWidth / baseWidth) * ((double) actualHeight / baseHeight);
        int bitrate = (int) scaled;
        return clamp != null ? clamp.clamp(bitrate) : bitrate;
    }
}
