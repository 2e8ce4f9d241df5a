// Stand-in for CameraX's encoder OutputConfig: the encoder's output format.
package outputs;

import android.media.MediaFormat;

public final class OutputConfig {
    public final MediaFormat mediaFormat;

    public OutputConfig(MediaFormat mediaFormat) {
        this.mediaFormat = mediaFormat;
    }
}
