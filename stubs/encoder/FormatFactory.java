// Stand-in for CameraX's VideoEncoderConfig.toMediaFormat.
package encoder;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

public final class FormatFactory {
    public static MediaFormat resolve(VideoEncoderConfig config) {
        MediaFormat format = MediaFormat.createVideoFormat(config.mimeType, config.width, config.height);
        format.setInteger(MediaFormat.KEY_BIT_RATE, config.bitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, config.frameRate);
        // The key-frame interval is fixed at one second here instead of coming from the config.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        if (config.profile != -1) format.setInteger(MediaFormat.KEY_PROFILE, config.profile);
        return format;
    }
}
