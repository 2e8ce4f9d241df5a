// Stand-in for CameraX's VideoEncoderInfoImpl.from: finds an encoder for the format's MIME type.
package codecinfo;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

public final class EncoderInfoFactory {
    /** codecs null means the device's regular codec list. */
    public static encoder.VideoEncoderInfo from(MediaFormat format, MediaCodecList codecs) throws encoder.InvalidConfigException {
        String mime = format.getString(MediaFormat.KEY_MIME);
        MediaCodecList list = codecs != null ? codecs : new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        for (MediaCodecInfo info : list.getCodecInfos()) {
            if (!info.isEncoder()) continue;
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mime)) {
                    MediaCodecInfo.VideoCapabilities video = info.getCapabilitiesForType(type).getVideoCapabilities();
                    // Only the bitrate range is passed on, while CameraX's VideoEncoderInfoImpl
                    // keeps the codec's video capabilities and also answers width, height and size
                    // queries.
                    if (video != null) return new encoder.VideoEncoderInfo(video.getBitrateRange());
                }
            }
        }
        throw new encoder.InvalidConfigException("No video encoder found for " + mime);
    }
}
