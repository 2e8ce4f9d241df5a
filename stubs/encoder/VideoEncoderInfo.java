// Stand-in for CameraX's VideoEncoderInfo: what a found video encoder supports.
package encoder;

import android.util.Range;

public final class VideoEncoderInfo {
    private final Range<Integer> bitrateRange;

    public VideoEncoderInfo(Range<Integer> bitrateRange) {
        this.bitrateRange = bitrateRange;
    }

    public Range<Integer> bitrateRange() {
        return bitrateRange;
    }
}
